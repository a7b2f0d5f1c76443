package com.mellavex.android.model.banners

import android.view.View
import com.briletec.ui.utils.string

class GuidePageModel(guide: GuidePage) {
    val title: String = string(guide.titleId)
    val descr: String = string(guide.descrId)
    val hint: String? = guide.hintId?.let { string(it) }
    val hintVisibility: Int = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
    val imageId: Int = guide.imageId
}
