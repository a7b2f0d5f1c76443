package com.mellavex.android.flights

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.adapters.holders.FlightUserHolder
import com.mellavex.android.flights.Flights.item
import com.mellavex.android.flights.Flights.on
import com.mellavex.android.flights.Flights.shows
import com.mellavex.android.flights.Flights.tap
import com.mellavex.android.flights.Flights.view
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.PayWebViewActivity
import com.mellavex.android.screens.ProcessingActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.screens.flights.AirportsActivity
import com.mellavex.android.screens.flights.FlightCountsActivity
import com.mellavex.android.screens.flights.FlightDataCheckingActivity
import com.mellavex.android.screens.flights.FlightPaySuccessActivity
import com.mellavex.android.screens.flights.FlightTicketActivity
import com.mellavex.android.screens.flights.FlightTicketsActivity
import com.mellavex.android.screens.flights.FlightsMenuActivity
import com.mellavex.android.screens.flights.MyTicketActivity
import com.mellavex.android.screens.flights.MyTicketDetailsActivity
import com.mellavex.android.screens.flights.MyTicketsActivity
import com.mellavex.android.screens.flights.PaymentMethodActivity
import com.mellavex.android.screens.flights.PersonFlightDataActivity
import com.mellavex.android.screens.flights.SearchFlightTicketsActivity
import com.mellavex.server.AviaOrder
import com.mellavex.server.saveCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

// Jobs 46 to 49: the flights menu, the search, buying a ticket, my tickets and the order's details
@RunWith(RobolectricTestRunner::class)
class FlightJobsTest {

    @Before
    fun start() {
        Flights.start()
    }

    @After
    fun stop() = Flights.server.shutdown()

    private fun list(): RecyclerView = Flights.views().filterIsInstance<RecyclerView>().first { it.isShown }

    private fun inDays(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }

    private fun search(from: String, to: String, date: Calendar) = SearchTicketsModel(
        departure = AirportModel(code = from, name = from), arrival = AirportModel(code = to, name = to), dateTo = date)

    // 46: the menu leads to the search and to the tickets bought
    @Test
    fun menuLeadsToSearchAndMyTickets() {
        Flights.launch(FlightsMenuActivity::class.java)
        Flights.run { shows("Search tickets") }
        tap("Search tickets")
        on<SearchFlightTicketsActivity>()
        Host.current.onBackPressed()
        on<FlightsMenuActivity>()
        tap("My tickets")
        on<MyTicketsActivity>()
    }

    // 47: airports, date and passengers picked on the search screen; the flights found are listed
    @Test
    fun searchListsTheFlightsFound() {
        val screen = Flights.launch(SearchFlightTicketsActivity::class.java) as SearchFlightTicketsActivity
        view<View>(R.id.tv_air_from).performClick()
        on<AirportsActivity> { list().adapter!!.itemCount > 0 }
        // several airports at once on the screen
        assertTrue(list().childCount >= 6)
        item(list(), 0).performClick()   // Moscow Sheremetyevo
        Flights.run { Host.current === screen && screen.presenter.model.departure?.code == "SVO" }
        screen.binding.tvAirTo.performClick()
        // only the airports with flights from Moscow
        on<AirportsActivity> { list().adapter!!.itemCount == 2 }
        tap("Dushanbe")
        Flights.run { Host.current === screen && screen.presenter.model.arrival?.code == "DYU" }
        view<View>(R.id.tv_air_when_to).performClick()
        Flights.pickDate()
        screen.binding.departureCard.performClick()
        on<FlightCountsActivity>().binding.adultsStepper.findViewById<View>(R.id.btn_plus).performClick()
        Host.current.onBackPressed()
        Flights.run { Host.current === screen && shows("2 adults") }

        screen.binding.searchButton.performClick()
        on<FlightTicketsActivity> { list().adapter!!.itemCount > 1 }
        item(list(), 1)
        assertTrue(Host.texts().toString(), shows("08:15") && shows("Dushanbe"))
    }

    // 47: a day without flights shows the empty state, whose button goes back to the search
    @Test
    fun searchWithoutFlightsShowsTheEmptyState() {
        // Tajik Air flies from Domodedovo on Tuesdays, Fridays and Sundays only
        val monday = inDays(1).apply { while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, 1) }
        val results = Flights.launch(FlightTicketsActivity::class.java, "model" to search("DME", "DYU", monday))
        Flights.run { list().adapter!!.itemCount == 2 }
        item(list(), 1)
        assertTrue(Host.texts().toString(), shows("No tickets found"))
        tap("Change the search")
        Flights.run { results.isFinishing }
    }

    // The results of a search from Moscow to Dushanbe, the first variant, its Standard fare: the passengers' screen
    private fun passengers(): PersonFlightDataActivity {
        Flights.launch(FlightTicketsActivity::class.java, "model" to search("SVO", "DYU", inDays(3)))
        Flights.run { list().adapter!!.itemCount > 1 }
        item(list(), 1).performClick()
        on<FlightTicketActivity> { it.presenter.ticket.variantsChecked }
        val fares = item(list(), 1).findViewById<RecyclerView>(R.id.rv_items)
        Flights.tap(item(fares, 1), "Standard")
        tap("Buy for")
        return on<PersonFlightDataActivity> { it.presenter.countries.isNotEmpty() }
    }

    // The passengers' screen filled in as the user does, the agreement ticked, the check shown and "Buy for" tapped
    private fun buy() {
        val data = passengers()
        val form = list().findViewHolderForAdapterPosition(0) as FlightUserHolder
        form.binding.etLastName.setText("RAHIMOV")
        form.binding.etFirstName.setText("ALI")
        Flights.press(form.binding.btnBirthday)
        Flights.pickDate()
        Flights.press(form.binding.btnCitizenship)
        Flights.choose("Tajikistan")
        form.binding.etNumber.setText("400123456")
        Flights.press(form.binding.btnDocumentDateExpiration)
        Flights.pickDate()
        val footer = item(list(), 1)
        footer.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no agreement, no going on", Host.current === data)
        Flights.views().filterIsInstance<CheckBox>().single().performClick()
        tap("Next")

        on<FlightDataCheckingActivity>()
        item(list(), list().adapter!!.itemCount - 1)
        tap("Buy for")
    }

    // 48: a variant, its fare, the passenger's data, the check, the server's payment page and the success screen
    @Test
    fun buyTicket() {
        Flights.launch(MainActivity::class.java)
        buy()
        Flights.pay(saveCard = true)
        val order = Flights.server.state.aviaOrders.single()
        // the screen shows the order once it has the airports
        val success = on<FlightPaySuccessActivity> { shows(order.number) }
        assertEquals("RAHIMOV", order.users[0].asJsonObject.get("lastName").asString)
        assertEquals(1, order.variant.fare)
        order.advance()
        assertEquals(AviaOrder.COMPLETED, order.status)
        assertEquals("555555******4444", Flights.server.state.paymentCards.single().pan)
        success.findViewById<View>(R.id.close_button).performClick()
        // Close leaves the purchase: the main screen, with none of the purchase's screens under it
        on<MainActivity>()
        assertTrue(Host.controllers.none { it.get() is FlightDataCheckingActivity || it.get() is PersonFlightDataActivity })
    }

    // 48: Back on the payment page without paying: the order awaits its payment on the processing screen
    @Test
    fun backFromThePaymentPageShowsTheOrderAwaitingPayment() {
        buy()
        on<PayWebViewActivity>()
        Host.current.onBackPressed()
        val screen = on<ProcessingActivity> { shows("Awaiting payment") }
        // titled, its text under the title; the status asked again shows the loader over the text, not in its place
        assertEquals(screen.getString(R.string.processing), screen.supportActionBar?.title)
        assertTrue(TransferFlow.inSight("Awaiting payment"))
        Flights.run { screen.findViewById<View>(R.id.progress_view) != null }
        assertNull(screen.findViewById<View>(R.id.progress_view).background)
    }

    // 48: with a card saved, the payment method screen pays with it at once, or with a new card on the payment page
    @Test
    fun buyTicketWithTheSavedCardOrANewOne() {
        Flights.server.state.saveCard(Flights.PHONE, OperationType.AVIA.ordinal, "4111111111111111")
        buy()
        on<PaymentMethodActivity> { shows("411111******1111") }
        tap("411111******1111")
        view<View>(R.id.btn_pay).performClick()
        on<FlightPaySuccessActivity> { shows(Flights.server.state.aviaOrders.single().number) }
        assertEquals(AviaOrder.COMPLETED, Flights.server.state.aviaOrders.single().status)

        buy()
        on<PaymentMethodActivity>()
        tap("New card")
        view<View>(R.id.btn_pay).performClick()
        Flights.pay()
        on<FlightPaySuccessActivity> { Flights.server.state.aviaOrders.size == 2 && shows(Flights.server.state.aviaOrders[1].number) }
    }

    // 49: my tickets, an order's tickets, its details, and a ticket shared as a picture; on the second ticket, where the
    // first peeks beside it, a tap near the left edge of its buttons
    @Test
    fun myTicketsShowTheOrderDetailsAndShareATicket() {
        val number = Flights.paidOrder("RAHIMOV", "KARIMOV").get("number").asString
        Flights.launch(MyTicketsActivity::class.java)
        Flights.run { shows(number) }
        assertTrue(Host.texts().toString(), shows("Successful"))
        tap(number)
        on<MyTicketActivity> { Flights.views().any { v -> v.id == R.id.cancel_button && v.isShown } }
        // the passenger's ticket: the flight, its route and times
        for (text in listOf("RAHIMOV ALI", "SU 1830", "Moscow Sheremetyevo", "Dushanbe", "08:15", "15:45"))
            assertTrue(Host.texts().toString(), shows(text))
        val pager = Flights.views().filterIsInstance<ViewPager>().single()
        // swiped on to the second
        pager.setCurrentItem(1, false)
        val ticket = Host.shownPage(pager)!!
        assertTrue(Flights.views(ticket).any { it is TextView && it.text == "KARIMOV ALI" })
        // scrolled to its end, where its buttons are
        ticket.scrollTo(0, (ticket as ViewGroup).getChildAt(0).height)
        val edge = 4 * ticket.resources.displayMetrics.density
        Host.touch(ticket.findViewById(R.id.cancel_button), edge, edge)
        // the passengers, then the flight
        on<MyTicketDetailsActivity> { shows("RAHIMOV") && shows("KARIMOV") }
        Flights.view<RecyclerView>(R.id.rv_items).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Flights.run { shows("Moscow Sheremetyevo") }
        Host.current.onBackPressed()
        on<MyTicketActivity>()

        Host.touch(ticket.findViewById(R.id.book_button), edge, edge)
        Flights.run { Flights.outside.isNotEmpty() }
        val shared = Flights.outside.single()
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals("image/png", shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    // The passengers' form goes on only with every field filled in properly: each wrong one says why
    @Test
    fun passengerFormRefusesMissingOrWrongData() {
        val data = passengers()
        fun error(id: Int) = item(list(), 0).findViewById<TextInputLayout>(id).error?.toString()
        val form = list().findViewHolderForAdapterPosition(0) as FlightUserHolder
        form.binding.etLastName.setText("R@HIMOV")
        item(list(), 1)
        Flights.views().filterIsInstance<CheckBox>().single().performClick()
        tap("Next")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Host.current === data)
        assertEquals("Invalid characters", error(R.id.il_last_name))
        assertEquals("Fill in this field", error(R.id.il_first_name))
        assertEquals("Fill in this field", error(R.id.il_birth_date))

        form.binding.etLastName.setText("RAHIMOV")
        form.binding.etFirstName.setText("ALI")
        item(list(), 1)
        tap("Next")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Host.current === data)
        assertEquals(null, error(R.id.il_last_name))
        assertEquals("Fill in this field", error(R.id.il_birth_date))
    }
}
