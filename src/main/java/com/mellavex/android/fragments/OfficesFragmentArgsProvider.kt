/*
 * Exposes a fragment's arguments bundle as a no-argument function, and throws
 * IllegalStateException when the arguments are null.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class OfficesFragmentArgsProvider(val fragment: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
