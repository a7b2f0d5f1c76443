package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.briletec.ui.utils.receiver
import com.mellavex.android.R
import com.mellavex.android.databinding.ContainerBinding4
import com.mellavex.android.fragments.PaymentMethodFragment
import com.mellavex.android.screens.ProtectedActivity

// The choice between the saved card and a new one; the chosen card (none for a new one) goes back to the caller
class PaymentMethodActivity : ProtectedActivity<ContainerBinding4>(R.layout.activity_payment_method) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, PaymentMethodFragment().apply { arguments = intent.extras })
            }
        }

        receiver({
            setResult(RESULT_OK, Intent().putExtras(it))
            finish()
        }, "currency.salam.android.ACTION_PAYMENT_METHOD_SELECT")
    }
}
