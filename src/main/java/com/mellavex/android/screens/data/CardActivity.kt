/*
 * Hosts a CardFragment for picking a card and returns the picked card to the caller. The callback
 * registered for the select action reads a "model" object and hands it to onSelect. onSelect sets
 * RESULT_OK with that model and closes the screen.
 */
package com.mellavex.android.screens.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.FrameToolbarBinding2
import com.mellavex.android.fragments.CardFragment
import com.mellavex.android.model.transfer.BaseCardModel
import com.mellavex.android.screens.ProtectedActivity

class CardActivity : ProtectedActivity<FrameToolbarBinding2>(R.layout.activity_receiver){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.series_and_number)
        receiver({
            // A message without a "model" object is ignored and the screen stays open.
            it.getObject<BaseCardModel>("model")?.let { onSelect(it) }
        }, "currency.salam.android.ACTION_NUMBER_SELECT")
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, CardFragment().apply {
                // The launching intent must carry a "model" object, otherwise this throws.
                arguments = CardFragment.buildArgs(intent.getObject("model")!!, false)
            })
            .commitAllowingStateLoss()
    }

    private fun onSelect(model: BaseCardModel) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("model", model)
        })
        finish()
    }
}
