package com.mellavex.android.screens.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.receiver
import com.mellavex.android.R
import com.mellavex.android.databinding.CoordinatorToolbarBinding
import com.mellavex.android.fragments.CountryFragment
import com.mellavex.android.screens.ProtectedActivity

// Picks a country from the list it is given ("countries", with an optional "title"); answers with "country".
class CountryActivity : ProtectedActivity<CoordinatorToolbarBinding>(R.layout.activity_country) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.title = intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: getString(R.string.country)
        if (savedInstanceState == null) {
            val fragment = CountryFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        receiver(::onCountrySelected, ACTION_COUNTRY_SELECT)
    }

    private fun onCountrySelected(intent: Intent) {
        setResult(Activity.RESULT_OK, Intent().putExtras(intent))
        finish()
    }

    companion object {
        private const val ACTION_COUNTRY_SELECT = "currency.salam.android.ACTION_COUNTRY_SELECT"
    }
}
