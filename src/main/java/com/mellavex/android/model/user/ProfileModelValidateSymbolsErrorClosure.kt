/*
 * Returns the symbols error text after setting the shared flag to false, so holders of that
 * reference see failure.
 */
package com.mellavex.android.model.user

import com.briletec.ui.utils.string
import com.mellavex.android.R
import java.util.concurrent.atomic.AtomicReference

internal class ProfileModelValidateSymbolsErrorClosure(private val success: AtomicReference<Boolean?>) : kotlin.jvm.functions.Function0<String> {

    override fun invoke(): String {
        success.set(false)
        return string(R.string.symbols_error)
    }
}
