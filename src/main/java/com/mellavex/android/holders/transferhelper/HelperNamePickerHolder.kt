/*
 * Shows the receiver name form in a list: the first, middle and last name fields re-evaluate the
 * binding on every edit, and the select button or the Done key on the middle name hands the
 * validated receiver to `onAnswer`. Each bind attaches the `HelperReceiverPickerModel` to the
 * binding. For the RECEIVER field type, it also schedules a local broadcast 400 ms later, and only
 * one broadcast is pending at a time.
 */
package com.mellavex.android.holders.transferhelper

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.setOnGroupSingleTap
import com.briletec.utils.ActivityUtils
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.ReceiverPickerBinding
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperReceiverPickerModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.addTextChangedListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperNamePickerHolder(
    parent: ViewGroup,
    private val onAnswer: ((Int?, HelperFieldType, String, Any) -> Unit)
) : BindingViewHolder<ReceiverPickerBinding>(parent, R.layout.item_helper_name_picker) {
    init {
        // Each keystroke re-evaluates every binding expression, so values that depend on the typed
        // name follow the text.
        binding.etFirstName.addTextChangedListener {
            binding.invalidateAll()
        }
        binding.etMiddleName.addTextChangedListener {
            binding.invalidateAll()
        }
        binding.etLastName.addTextChangedListener {
            binding.invalidateAll()
        }
        binding.btnSelect.setOnGroupSingleTap { onSelectClick(it) }
        // Returning false for any other action lets the field handle it as normal; only Done
        // submits.
        binding.etMiddleName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener false
            } else {
                ActivityUtils.asActivity(context)?.hideKeyboard()
                // Done acts like tapping select, so it is validated and answered in the same way.
                onSelectClick(binding.btnSelect)
                true
            }
        }
    }

    /**
     * `onAnswer` is called only when `validate()` returns true; a null receiver or a failed
     * validation skips it. `invalidateAll` runs in either case.
     */
    private fun onSelectClick(v: View) {
        if (binding.getReceiver()?.receiver?.validate() == true)
            // Missing values fall back to an empty answer and a fresh `ReceiverModel`.
            onAnswer(
                (item as HelperReceiverPickerModel).id,
                (item as HelperReceiverPickerModel).fieldType,
                binding.getReceiver()?.answer ?: "",
                binding.getReceiver()?.receiver ?: ReceiverModel()
            )
        binding.invalidateAll()
    }

    /**
     * Holds the pending delayed broadcast, so a rebind can cancel it before scheduling a new one.
     */
    private var updateJob: Job? = null
    private fun updateAll(item: Any) {
        val model = item as HelperReceiverPickerModel
        binding.receiver = model
        binding.executePendingBindings()
        if (model.fieldType == HelperFieldType.RECEIVER) {
            // Cancelling first means quick rebinds leave only the last job; if no activity is
            // found, the job becomes null and nothing is broadcast.
            updateJob?.cancel()
            // Rebinds the model, then broadcasts the enable action after a short delay
            updateJob = ActivityUtils.asActivity(context)?.lifecycleScope?.launchUI {
                binding.receiver = model
                binding.executePendingBindings()
                delay(400)
                context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_ENABLE"))
            }
        }
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    /**
     * A partial rebind refreshes the model only when the payloads include UPDATE; other payloads
     * leave the binding unchanged.
     */
    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
