/*
 * Shows a date picker in a bottom sheet, seeded from optional start, minimum and maximum dates in
 * the fragment arguments, and reports the picked date by local broadcast. Closing the sheet in any
 * way, including dragging it to the hidden state, ends in onDismiss, which sends
 * ACTION_SELECT_DATE carrying the arguments, the fragment tag and the date.
 */
package com.mellavex.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briletec.utils.ActivityUtils
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.DatePickerCardBinding
import com.mellavex.android.utils.addCallback
import com.mellavex.android.utils.getBottomSheet

class AppDatePickerDialog : AppCompatDialogFragment() {

    /**
     * Set in onCreateDialog; onDismiss reads it, so the dialog must have been created before it is
     * dismissed.
     */
    private lateinit var binding: DatePickerCardBinding
    private lateinit var bottomSheet: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(activity!!, R.style.Theme_MaterialComponents_BottomSheetDialog)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_date_picker, null, false)

        dialog.setContentView(binding.root)

        // Each value is applied only when the argument is present and is a Long; a missing or
        // differently typed value leaves the picker's own default.
        getStartDate()?.let { binding.datePicker.setDate(it) }
        getMinDate()?.let { binding.datePicker.setMinDate(it) }
        getMaxDate()?.let { binding.datePicker.setMaxDate(it) }

        dialog.getBottomSheet()?.let {
            bottomSheet = it
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            // A hidden sheet is turned into a real dismiss here, so the date is still broadcast
            // when the user drags the sheet away.
            BottomSheetBehavior.from(it).addCallback { view, newState -> onStateChanged(view, newState) }
        }

        return dialog
    }

    // The current date is delivered whenever the sheet closes
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onSelectClick(binding.datePicker.getDate())
    }

    private fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> dismiss()
        }
    }

    private fun onSelectClick(date: Long) {
        // With no context, for example after the fragment is detached, nothing is broadcast.
        context?.let {
            val intent = Intent(ACTION_SELECT_DATE)
            // Arguments are copied first, so the tag and model extras written after them replace
            // any argument keys with the same names.
            arguments?.let { intent.putExtras(it) }
            intent.putExtra("tag", tag)
            intent.putExtra("model", date)
            it.sendLocalBroadcast(intent)
        }
    }

    private fun getStartDate(): Long? {
        return arguments?.get(KEY_DATE) as? Long
    }

    private fun getMinDate(): Long? {
        return arguments?.get(KEY_MIN_DATE) as? Long
    }

    private fun getMaxDate(): Long? {
        return arguments?.get(KEY_MAX_DATE) as? Long
    }

    companion object {
        const val ACTION_SELECT_DATE = "currency.salam.android.AppDatePickerDialog.ACTION_SELECT_DATE"

        private const val KEY_DATE = "AppDatePickerDialog.date"
        private const val KEY_MIN_DATE = "AppDatePickerDialog.minDate"
        private const val KEY_MAX_DATE = "AppDatePickerDialog.maxDate"

        fun args(date: Long? = null, minDate: Long? = null, maxDate: Long? = null): Bundle {
            return ActivityUtils.bundle(KEY_DATE to date, KEY_MIN_DATE to minDate, KEY_MAX_DATE to maxDate)
        }
    }

}
