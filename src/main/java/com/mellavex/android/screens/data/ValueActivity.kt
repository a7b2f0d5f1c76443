package com.mellavex.android.screens.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.ContainerBinding
import com.mellavex.android.fragments.KeyboardVisibilityListener
import com.mellavex.android.fragments.ValueFragment
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.screens.KeyboardAwareActivity

// Changes the value of a CIS transfer from its data checking step; gives the new value back
class ValueActivity : KeyboardAwareActivity<ContainerBinding>(R.layout.activity_value, R.id.coordinator) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.value_and_currency)
        observeKeyboard()
        receiver({ intent ->
            intent.getObject<ValueModel>("model")?.let { onSelect(it) }
        }, "currency.salam.android.ACTION_VALUE_SELECT")
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ValueFragment().apply {
                arguments = ValueFragment.buildArgs(
                    intent.getObject<ValueModel>("model")!!,
                    intent.getObject<CountryModel>("country"),
                    intent.getObject<LimitsModel>("limits"),
                    intent.getObject<ConfigModel>("config"),
                    false
                )
            })
            .commitAllowingStateLoss()
    }

    override fun onShowKeyboard(height: Int) {
        super.onShowKeyboard(height)
        (supportFragmentManager.findFragmentById(R.id.container) as? KeyboardVisibilityListener)?.onShowKeyboard(height)
    }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        (supportFragmentManager.findFragmentById(R.id.container) as? KeyboardVisibilityListener)?.onHideKeyboard()
    }

    private fun onSelect(model: ValueModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("model", model))
        finish()
    }
}
