/*
 * Shows a blocking screen whose title, description and icon come from the launching intent's
 * extras, falling back to the layout's own text and a default icon, and whose action button asks
 * the injected presenter to open the support chat.
 */
package com.mellavex.android.screens.block

import android.os.Bundle
import com.briletec.ui.utils.drawableOrNull
import com.mellavex.android.R
import com.mellavex.android.databinding.ActionToolbarBinding
import com.mellavex.android.presenters.TechnicalWorksPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.ProfileView3
import moxy.presenter.InjectPresenter

class TechnicalWorksActivity : ProtectedActivity<ActionToolbarBinding>(R.layout.activity_technical_works),
    ProfileView3 {

    private val iconId: Int
        get() = intent.getIntExtra("icon", -1)

    private val title: String?
        get() = intent.getStringExtra("title")

    private val descr: String?
        get() = intent.getStringExtra("descr")

    @InjectPresenter
    lateinit var presenter: TechnicalWorksPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (!descr.isNullOrEmpty()) {
            binding.tvDescr.text = descr
        }

        // A missing "icon" extra reads as -1, so it and any value of zero or below fall back to
        // icon_technical_works.
        binding.iconView.setImageDrawable(drawableOrNull(if (iconId > 0) iconId else R.drawable.icon_technical_works))
        binding.actionButton.setOnClickListener {
            presenter.openSupportChat(true)
        }
        // As task root there is no screen below this one to go back to, so the up arrow is hidden.
        if (isTaskRoot) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
