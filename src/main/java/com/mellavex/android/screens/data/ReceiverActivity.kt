package com.mellavex.android.screens.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.FrameToolbarBinding2
import com.mellavex.android.fragments.ReceiverFragment
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.screens.ProtectedActivity

// Changes the receiver of a transfer from its data checking step; gives the new receiver back
class ReceiverActivity : ProtectedActivity<FrameToolbarBinding2>(R.layout.activity_receiver) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.transfer_receiver)
        receiver({
            it.getObject<ReceiverModel>("model")?.let { model -> onSelect(model) }
        }, "currency.salam.android.ACTION_RECEIVER_SELECT")
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ReceiverFragment().apply {
                arguments = ReceiverFragment.buildArgs(
                    intent.getObject("model")!!,
                    intent.getStringExtra("name"),
                    intent.getBooleanExtra("phone", false)
                )
            })
            .commitAllowingStateLoss()
    }

    private fun onSelect(model: ReceiverModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("model", model))
        finish()
    }
}
