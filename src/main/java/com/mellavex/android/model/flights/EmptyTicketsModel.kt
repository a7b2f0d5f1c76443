package com.mellavex.android.model.flights

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.mellavex.android.R

// Shown when the search found nothing, or failed (then the button searches again)
class EmptyTicketsModel(val isError: Boolean) {

    val title: String
        get() = string(if (isError) R.string.error else R.string.avia_no_tickets)

    val descr: String
        get() = string(if (isError) R.string.error_common else R.string.avia_no_tickets_descr)

    val btnText: String
        get() = string(if (isError) R.string.avia_try_again else R.string.avia_change_search)

    val pic: Drawable
        get() = drawable(if (isError) R.drawable.icon_technical_works else R.drawable.main_operation_icon_tickets)
}
