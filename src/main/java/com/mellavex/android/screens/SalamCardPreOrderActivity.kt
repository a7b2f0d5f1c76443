/*
 * Screen for filling in a card pre-order form whose fields are data-bound to the presenter's
 * CardPreOrderCreate model. Taps on the citizenship field, the birthday field, the save checkbox
 * and the save button are forwarded to the presenter, which calls back through init,
 * showCitizenshipList and showPreOrderSuccessful. The birthday comes from a date-picker dialog
 * whose result arrives by broadcast and is routed by tag into the field. The model is written to
 * the saved-instance bundle under "model" and read back from it, so it outlives recreation.
 */
package com.mellavex.android.screens

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.ui.datepicker.DateResult
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.makeAsButton
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showKeyboard
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.CardPreOrderBinding
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.ResultModel
import com.mellavex.android.model.user.CardPreOrderCreate
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.SalamCardPreOrderPresenter
import com.mellavex.android.screens.results.ResultActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.dateOrNull
import com.mellavex.android.views.CardPreOrderView
import moxy.presenter.InjectPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SalamCardPreOrderActivity :
    ToolbarActivity<CardPreOrderBinding>(R.layout.activity_salam_card_pre_order), CardPreOrderView {

    @InjectPresenter
    lateinit var presenter: SalamCardPreOrderPresenter

    override fun init(model: CardPreOrderCreate) {
        binding.cardOrder = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation, restoring the model saved in onSaveInstanceState; the !! fails
        // if the bundle lacks it.
        savedInstanceState?.let {
            presenter.data = getObject<CardPreOrderCreate>(it, "model")!!
        }

        binding.etCitizenship.makeAsButton {
            presenter.requestCitizenshipList()
        }

        binding.etBirthday.makeAsButton {
            // Selectable range: from 99 years ago up to yesterday
            val oldestDate = DateResult.fromAge(99)
            val youngestDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }

            // Preselects the date already in the field if it parses with the app's format, else
            // the date 20 years ago, so an empty field opens the picker at age 20.
            val birthdayDate = dateOrNull(binding.etBirthday.text.toString(), getDateFormatText())?.time
                ?: DateResult.fromAge(20).timeInMillis
            val args = AppDatePickerDialog.args(birthdayDate, oldestDate.timeInMillis, youngestDate.timeInMillis)
            showDialog(AppDatePickerDialog::class, args, "TAG_BIRTHDAY")
        }

        binding.saveCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.changeChecked(isChecked)
        }

        binding.saveButton.setOnClickListener {
            presenter.sendPreOrder()
        }

        // Catches the picker's broadcast; a null intent gives a null value, which onDateSelected
        // ignores.
        receiver({ intent ->
            onDateSelected(intent?.getLongExtra("model", -1), intent?.getStringExtra("tag"))
        }, "currency.salam.android.AppDatePickerDialog.ACTION_SELECT_DATE")
    }

    private fun getDateFormat() = SimpleDateFormat(getDateFormatText(), Locale.getDefault()).apply {
        // Formats in GMT rather than the device zone, so the shown day is the UTC calendar day of
        // the picked millis.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    private fun getDateFormatText() = string(R.string.simple_date_format)

    override fun showCitizenshipList(items: List<CountryModel>) {
        hideKeyboard()

        val popupMenu = PopupMenu(this, binding.etCitizenship)

        // Each country's id becomes the menu item id, which onCitizenshipSelected hands back to
        // the presenter.
        items.forEach { popupMenu.menu.add(0, it.id, 0, it.name) }

        popupMenu.setOnMenuItemClickListener(this::onCitizenshipSelected)

        popupMenu.show()
    }

    private fun onCitizenshipSelected(item: MenuItem): Boolean {
        presenter.changeCitizenship(item.itemId)
        launchUI {
            showKeyboard(binding.etLastName)
        }
        return true
    }

    private fun onDateSelected(value: Long?, tag: String?) {
        if (value == null) return

        // Only the tag used when opening the birthday dialog is handled; results with other tags
        // are dropped.
        when (tag) {
            "TAG_BIRTHDAY" -> {
                binding.etBirthday.setText(getDateFormat().format(Date(value)))
                binding.etNextField.requestFocus()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("model", presenter.data)
    }

    override fun showPreOrderSuccessful() {
        Analytics.logEvent("SalamCard", "PreOrder", "Successful")
        // Brings SalamCardActivity to the front, clearing screens above it, then opens the
        // pre-order result screen on top of it.
        showActivity(SalamCardActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
        showActivity(ResultActivity::class, bundle("model" to ResultModel.createCardPreOrder()), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }
}
