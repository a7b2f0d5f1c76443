/*
 * Hosts OfficesFragment and gives it the country from the intent's model extra as its navigation
 * argument, only on first creation.
 */
package com.mellavex.android.screens.info

import android.os.Bundle
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.ContainerBinding2
import com.mellavex.android.fragments.OfficesFragment
import com.mellavex.android.fragments.OfficesFragmentArgs
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.screens.ProtectedActivity

class OfficesActivity : ProtectedActivity<ContainerBinding2>(R.layout.activity_offices) {

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // A restored instance keeps the fragment the manager brings back instead of stacking a new
        // one.
        if (inState != null) return

        val ft = supportFragmentManager.beginTransaction()
        val fragment = OfficesFragment()
        fragment.arguments = OfficesFragmentArgs(country).toBundle()
        ft.replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    /**
     * Non-null asserted, so a missing extra throws.
     */
    private val country: CountryModel
        get() = ActivityUtils.getObject<CountryModel>(intent, "model")!!
}
