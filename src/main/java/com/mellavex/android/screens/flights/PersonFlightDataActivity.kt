package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaUserAdapter
import com.mellavex.android.databinding.AppBarListBinding
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.presenters.PersonFlightDataPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.WizardStepView
import moxy.presenter.InjectPresenter

// The passengers' data: one form for each passenger the search was made for
class PersonFlightDataActivity : ProtectedActivity<AppBarListBinding>(R.layout.activity_person_flight_data), WizardStepView {

    @InjectPresenter
    lateinit var presenter: PersonFlightDataPresenter

    private lateinit var adapter: AviaUserAdapter

    private val variant get() = intent.getObject<AviaVariant>("model")!!
    private val search get() = intent.getObject<SearchTicketsModel>("search")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = string(R.string.avia_passengers)

        if (presenter.data.isEmpty()) presenter.data = buildPassengers(search)
        adapter = AviaUserAdapter(this, presenter.data) { presenter.countries }
        adapter.footer = booleanArrayOf(false)
        binding.recyclerView.adapter = adapter

        receiver({ presenter.validateData() }, "currency.salam.android.ACTION_CONTINUE")
        receiver(::onDatePick, AppDatePickerDialog.ACTION_SELECT_DATE)
        receiver({
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(it.getIntExtra("position", 0), it.getIntExtra("offset", 0))
        }, "currency.salam.android.ACTION_SCROLL_TO_POSITION")
    }

    // The picked date (milliseconds) of the passenger whose form asked for it
    private fun onDatePick(intent: Intent) {
        val index = presenter.data.indexOfFirst { it.name == intent.getStringExtra("id") }
        if (index < 0) return
        val user = presenter.data[index]
        val date = intent.getLongExtra("model", 0L) / 1000
        when (intent.getStringExtra("tag")) {
            "tagBirthday" -> {
                user.birthDate = date
                adapter.notifyItemChanged(index, "PAYLOAD_FOCUS_FROM_BIRTH_DATE")
            }
            "TAG_DOCUMENT_DATE_EXPIRATION" -> user.documentDateExpiration = date
        }
        adapter.notifyItemChanged(index, ItemAction.UPDATE)
    }

    override fun scrollToPosition(position: Int, offset: Int) {
        // offset names the field with the error: the form scrolls to it once it is bound again
        binding.recyclerView.scrollToPosition(position)
    }

    override fun updateAll() {
        adapter.notifyItemRangeChanged(0, presenter.data.size, ItemAction.UPDATE)
    }

    override fun nextStep() {
        val options = bundle("model" to variant, "search" to search, "users" to ArrayList(presenter.data))
        showActivity(FlightDataCheckingActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }

    // Adults, then children, then infants, each labelled with its number
    private fun buildPassengers(search: SearchTicketsModel): List<AviaUserModel> {
        val list = mutableListOf<AviaUserModel>()
        for (i in 1..search.adultCount) list.add(AviaUserModel(name = string(R.string.avia_passenger_adult, i)))
        for (i in 1..search.childCount) list.add(AviaUserModel(name = string(R.string.avia_passenger_child, i)))
        for (i in 1..search.babyCount) list.add(AviaUserModel(name = string(R.string.avia_passenger_baby, i)))
        return list
    }
}
