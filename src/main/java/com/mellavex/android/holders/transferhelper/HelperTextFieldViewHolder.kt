/*
 * Binds one editable field of a helper form inside a list and keeps the field's behaviour in step
 * with its HelperTextFieldModel. A full bind, and a payload bind that carries UPDATE, both go
 * through updateAll. updateAll sets the model, rebuilds the digit filter, the dropdown popup and
 * the keyboard action, and only then restores the text. Every text change is forwarded to
 * onTextChanged, and the digit filter reports error-state changes to inputTextCallback, which
 * pushes them into the model and the input layout. Only the field that isFinalField reports for
 * this position gets a Done action, which hides the keyboard and calls onDone.
 */
package com.mellavex.android.holders.transferhelper

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.PopupMenu
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.makeAsButton
import com.briletec.utils.ActivityUtils
import com.briletec.utils.addTextChangedCallbacks
import com.mellavex.android.R
import com.mellavex.android.databinding.HelperTextFieldBinding
import com.mellavex.android.model.helper.HelperTextFieldModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.enableOnly
import com.mellavex.android.utils.digitsOnly
import com.mellavex.android.utils.text

class HelperTextFieldViewHolder(parent: ViewGroup,
                                private val onDone: () -> Unit,
                                private val onTextChanged: (Editable) -> Unit,
                                private val isFinalField: (Int) -> Boolean) :
    BindingViewHolder<HelperTextFieldBinding>(parent, R.layout.item_helper_text_field) {

    /**
     * Watcher installed by updateDigitsHandler, kept so the next bind can remove it before adding
     * a new one, since the holder is reused across rows.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Last error state seen by inputTextCallback; it is null until the first call, so the first
     * report is always applied.
     */
    private var lastInputState: Boolean? = null

    init {
        // Attached once for the holder's lifetime, so it fires for typed text, for setText in
        // updateAll and for dropdown picks alike.
        binding.etText.addTextChangedListener { onTextChanged(it) }
    }

    private fun inputTextCallback(isError: Boolean) {
        // Repeated reports of the same state are ignored; for example, true followed by true does
        // nothing the second time.
        if(lastInputState == null || lastInputState != isError) {
            lastInputState = isError
            if (isError){
                binding.helperTextFieldModel?.inputErrorStateChange(isError)
                binding.ilText.error = binding.helperTextFieldModel?.error
            }else {
                // Leaving the error state re-runs validate; the model's error flag is cleared only
                // if that yields a blank message, otherwise the validation message stays on the
                // layout.
                binding.helperTextFieldModel?.error = binding.helperTextFieldModel?.validate()
                if (binding.helperTextFieldModel?.error.isNullOrBlank()) {
                    binding.helperTextFieldModel?.inputErrorStateChange(isError)
                }
                binding.ilText.error = binding.helperTextFieldModel?.error
            }
        }
    }

    private fun updateAll(item: Any) {
        val model = item as HelperTextFieldModel
        binding.helperTextFieldModel = model
        // The text is read before executePendingBindings and set last, after the digit watcher is
        // in place, so restored text meets the same filter as typed text.
        val text = binding.helperTextFieldModel?.text

        binding.executePendingBindings()
        updateDigitsHandler(model)
        updateDropDownItems(model)

        updateImeOptions()

        binding.etText.setText(text)
    }

    private fun updateDigitsHandler(model: HelperTextFieldModel) {
        // Removed first on every bind so watchers from earlier rows do not stack up on the
        // recycled EditText.
        if (textWatcher != null)
            binding.etText.removeTextChangedListener(textWatcher)
        if(model.digitsId <= 0) return

        // For example, a digits string of "0123456789" has the same length before and after
        // digitsOnly, so the field switches to the number keyboard; adding "." gives lengths 11
        // and 10, so the input type is left alone.
        val digitsText = text(model.digitsId).toString()
        // Only digits allowed: switch to the numeric keyboard
        if (digitsText.length == digitsText.digitsOnly.length &&
                model.inputType != InputType.TYPE_CLASS_NUMBER)
            binding.etText.inputType = InputType.TYPE_CLASS_NUMBER

        textWatcher = binding.etText.addTextChangedCallbacks {
            it.enableOnly(digitsText, ::inputTextCallback)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateDropDownItems(model: HelperTextFieldModel) {
        if (model.dropDownItems == null) {
            // With no dropdown items, the touch and focus listeners are cleared so a reused holder
            // stops opening a menu.
            binding.etText.setOnTouchListener(null)
            binding.etText.onFocusChangeListener = null
            return
        }

        binding.etText.makeAsButton {
            val popup = PopupMenu(context, binding.etText)
            model.dropDownItems?.forEach {
                // Each item's hashCode is used as its menu id, but the click handler reads only
                // the title.
                popup.menu.add(0, it.hashCode(), 0, it)
            }

            popup.setOnMenuItemClickListener {
                // Putting the title into the field fires the text listener from init, just as
                // typing does.
                binding.etText.setText(it.title)
                true
            }
            popup.show()
        }
    }

    private fun updateImeOptions() {
        // The result depends on the adapter position, so this check is rerun on every bind.
        if (!isFinalField(adapterPosition)) {
            binding.etText.setOnEditorActionListener(null)
            binding.etText.imeOptions = EditorInfo.IME_ACTION_NEXT
            return
        }

        binding.etText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Actions other than Done return false, so the editor's default handling still applies to
        // them.
        binding.etText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    ActivityUtils.asActivity(context)?.let { hideKeyboard(it) }
                    onDone()
                    true
                }
                else -> false
            }
        }
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Payload binds without UPDATE leave the row untouched.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }

}
