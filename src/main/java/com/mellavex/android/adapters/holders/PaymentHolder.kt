/*
 * Shows one payment option and routes a tap on it. Error text opens an error dialog and stops the
 * tap. Otherwise the tap navigates to the intermediary destination or opens the model's activity
 * class, then logs the optional analytics event.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.navigation.findNavController
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.mellavex.android.R
import com.mellavex.android.databinding.PaymentItemBinding
import com.mellavex.android.model.PaymentModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.Analytics
import app.ui.datepicker.ErrorDialog

class PaymentHolder(parent: ViewGroup) : BindingViewHolder<PaymentItemBinding>(parent, R.layout.item_payment) {


    init {
        binding.cardRoot.setOnClickListener {
            val errorText = binding.payment?.errorText
            // A null or empty error text lets the tap continue, and only non-empty text blocks it.
            if (errorText != null && errorText.isNotEmpty()) {
                context.showDialog(ErrorDialog::class, ErrorDialog.args(message = errorText), ErrorDialog::class.buildTag())
                return@setOnClickListener
            }
            // The intermediary wins, and the activity class is used only when the intermediary is
            // null.
            val nav = binding.payment?.intermediary
            if (nav != null)
                findNavController().navigate(nav)
            else
                binding.payment?.cls?.also {
                    context.showActivity(it)
                }
            binding.payment?.analyticEvent?.also {
                try {
                    // For example, "a.b.c" logs ("a", "b", "c"). A string with fewer than three
                    // parts throws, and the catch prints the error so the tap itself still
                    // completes.
                    val parts = it.split('.')
                    Analytics.logEvent(parts[0], parts[1], parts[2])
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.payment = item as PaymentModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.payment = item as PaymentModel
            binding.executePendingBindings()
        }
    }

}
