package com.mellavex.android.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments, failing when none were set.
class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Reads the arguments on every call, so arguments set later are still seen.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
