/*
 * Binds one AviaUserModel passenger into an editable list row. The date buttons open
 * AppDatePickerDialog, tagged and given the user's name as "id". The gender, citizenship and
 * document-type buttons open PopupMenus whose choices write straight into the model from
 * getItem(). After each choice, updateAll rebinds the model and, when asked, focuses and scrolls
 * to the first error. A coroutine then moves the keyboard to the next field.
 */
package com.mellavex.android.adapters.holders

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import app.ui.datepicker.DateResult.Companion.fromAge
import com.google.android.material.textfield.TextInputLayout
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.makeAsButton
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showKeyboard
import com.briletec.ui.utils.string
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaUserBinding3
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.flights.AviaDocumentType
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.Gender
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.dateOrNull
import com.mellavex.android.utils.focusNext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FlightUserHolder(parent: ViewGroup,
	val countries:()->List<CountryModel>) : BindingViewHolder<AviaUserBinding3>(parent, R.layout.item_flight_user) {
	
	companion object {
		
		private val dateFormatText get() = string(R.string.simple_date_format)
		
		/**
		 * Each access builds a new formatter, pinned to GMT so parsing and formatting do not shift
		 * with the device time zone.
		 */
		val dateFormat: SimpleDateFormat
			get() = SimpleDateFormat(dateFormatText, Locale.getDefault()).apply {
				timeZone = TimeZone.getTimeZone("GMT")
			}
	}
	
	init {
		binding.etGender.makeAsButton(::onGenderClicked)
		binding.btnBirthday.makeAsButton {
			// Seeds the picker with the date already on the button; if the text is empty or does
			// not match the pattern, the value from fromAge(20) is used instead.
			val time = dateOrNull(binding.btnBirthday.text.toString(), dateFormatText)?.time ?: fromAge(20).timeInMillis
			// With no host activity the click does nothing.
			val act = context.asActivity() ?: return@makeAsButton
			act.showDialog(AppDatePickerDialog::class, AppDatePickerDialog.args(time,fromAge(99).timeInMillis,System.currentTimeMillis()).apply {
				putString("id",binding.aviaUser?.name)
			},"tagBirthday")
		}
		binding.btnCitizenship.makeAsButton(::onCitizenshipClicked)
		binding.btnPassportType.makeAsButton(::onDocumentTypeClicked)
		binding.btnDocumentDateExpiration.makeAsButton {
			// Same seeding as the birthday button, with fromAge(-10) as the fallback.
			val time = dateOrNull(binding.btnDocumentDateExpiration.text.toString(), dateFormatText)?.time ?: fromAge(-10).timeInMillis
			val act = context.asActivity() ?: return@makeAsButton
			act.showDialog(AppDatePickerDialog::class, AppDatePickerDialog.args(time,System.currentTimeMillis(),fromAge(-100).timeInMillis).apply {
				putString("id",binding.aviaUser?.name)
			},"TAG_DOCUMENT_DATE_EXPIRATION")
		}
		
		
		// Chains the keyboard's next action: last name to first name to birthday, and document
		// number to expiry date.
		binding.etLastName.focusNext(activity,binding.etFirstName)
		binding.etFirstName.focusNext(activity,binding.btnBirthday)
		binding.etNumber.focusNext(activity,binding.btnDocumentDateExpiration)
	}
	
	/**
	 * With several document types the choice resets to UNKNOWN so the user must pick one. With
	 * exactly one, it is selected automatically. An empty list makes first() throw
	 * NoSuchElementException.
	 */
	private fun initDocumentMenu(aviaUser: AviaUserModel) {
		aviaUser.apply {
			if (documentMenuItems.size > 1) {
				documentType = AviaDocumentType.UNKNOWN
				updateAll(this)
			} else {
				documentType = documentMenuItems.first()
				updateAll(this)
			}
		}
	}
	
	private fun onCitizenshipClicked(view: View?) {
		activity.hideKeyboard()
		view ?: return
		PopupMenu(context, view).apply {
			// Country ids become menu item ids, so onCitizenshipSelected can find the country
			// again by id.
			countries().forEach {
				menu.add(Menu.NONE, it.id, Menu.NONE, it.name)
			}
			setOnMenuItemClickListener(::onCitizenshipSelected)
		}.show()
	}
	
	private fun onCitizenshipSelected(item: MenuItem): Boolean {
		// Returning true even when nothing changes marks the click as handled.
		val updatedItem = (getItem() as? AviaUserModel) ?: return true
		val citizenship = countries().find {
			(it.id == item.itemId)
		} ?: return true
		updatedItem.citizenship = citizenship
		
		initDocumentMenu(updatedItem)
		
		updateAll(getItem() as AviaUserModel)
		// The keyboard request runs as a coroutine on the activity's lifecycleScope and is skipped
		// when the context is not an activity.
		context.asActivity()?.lifecycleScope?.launchUI {
			(activity as? AppCompatActivity)?.showKeyboard(binding.etLastName)
		}
		
		return true
	}
	
	private fun onDocumentTypeClicked(view: View?) {
		activity.hideKeyboard()
		val updatedItem = (getItem() as? AviaUserModel) ?: return
		view ?: return
		PopupMenu(context, view).apply {
			updatedItem.documentMenuItems.forEach {
				// Ordinals serve as item ids. A click whose ordinal is not in the current
				// documentMenuItems leaves the model unchanged.
				menu.add(Menu.NONE, it.ordinal, Menu.NONE, it.nameText)
			}
			setOnMenuItemClickListener(::onDocumentTypeSelected)
		}.show()
	}
	
	private fun onDocumentTypeSelected(item: MenuItem): Boolean {
		val updatedItem = (getItem() as? AviaUserModel) ?: return true
		updatedItem.documentType = updatedItem.documentMenuItems.firstOrNull { it.ordinal == item.itemId } ?: return true
		updateAll(getItem() as AviaUserModel)
		context.asActivity()?.lifecycleScope?.launchUI {
			(activity as? AppCompatActivity)?.showKeyboard(binding.etNumber)
		}
		return true
	}
	
	private fun onGenderClicked(view: View?) {
		activity.hideKeyboard()
		view ?: return
		PopupMenu(context, view).apply {
			Gender.values().forEach {
				menu.add(Menu.NONE, it.ordinal, Menu.NONE, it.title)
			}
			setOnMenuItemClickListener(::onGenderSelected)
		}.show()
	}
	
	private fun onGenderSelected(item: MenuItem): Boolean {
		val updatedItem = (getItem() as? AviaUserModel) ?: return true
		// Indexing values() by item id works only because onGenderClicked used each ordinal as its
		// id.
		updatedItem.gender = Gender.values()[item.itemId]
		updateAll(getItem() as AviaUserModel)
		context.asActivity()?.lifecycleScope?.launchUI {
			(activity as? AppCompatActivity)?.showKeyboard(binding.btnCitizenship)
		}
		
		return true
	}
	
	/**
	 * Null when the context is not an Activity; callers pass the nullable value on as is.
	 */
	val activity get() = context as? Activity
	private fun updateAll(item: Any) {
		val user = (item as AviaUserModel)
		binding.aviaUser = user
		binding.executePendingBindings()
		
		// Ask the list to scroll so that the first field with an error is visible
		if (user.sendScrollOffset) {
			// Cleared first so that later rebinds of the same model do not scroll again.
			user.sendScrollOffset = false
			// firstVisibleError is looked up as a view id inside this row only.
			val target = binding.root.findViewById<TextInputLayout>(user.firstVisibleError)
			target.requestFocus()
			// Offset example: a field with top 300 px, where dpToPx(16F) gives 48, yields -252.
			context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_SCROLL_TO_POSITION")
					.putExtra("position", adapterPosition)
					.putExtra("offset", -target.top + dpToPx(16F)))
		}
	}
	
	override fun update(item: Any) {
		super.update(item)
		updateAll(item)
		
	}
	
	/**
	 * Partial bind: the row is rebound only for the ItemAction.UPDATE payload. The birth-date
	 * focus payload sends the keyboard to the document number when exactly one type exists,
	 * otherwise to the type button. It does nothing when the list is empty or the item is not an
	 * AviaUserModel.
	 */
	override fun update(item: Any, payloads: List<Any>) {
		super.update(item, payloads)
		if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
		
		val documentMenuItemsSize = (item as? AviaUserModel)?.documentMenuItems?.size ?: 0
		if (payloads.contains("PAYLOAD_FOCUS_FROM_BIRTH_DATE") && documentMenuItemsSize!=0)
			context.asActivity()?.lifecycleScope?.launchUI {
				(activity as? AppCompatActivity)?.showKeyboard(
						if (documentMenuItemsSize==1) binding.etNumber else binding.btnPassportType)
			}
	}
}
