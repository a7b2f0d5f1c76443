// Part of the replacement server (see ReplacementServer.kt): api/avia, the flight tickets, and the payment page of
// ticket orders. The airports and a small timetable come from the data file (aviaAirports; aviaTimetable, whose
// flights leave at their airport's local time on the ISO weekdays of "days", or every day without them; aviaFares).
// A search answers the timetable's flights between the two airports on the asked dates that have seats for the
// passengers, priced for them (aviaPricing: fare factor, business factor, per adult, child and infant); each answer
// is kept as a variant by its id, and a search with a variantId answers that variant's flights in every fare (the
// variant itself keeps its id). An order of a variant awaits payment (PAYMENT) until lastTicketDate, after which it
// is cancelled (ERROR); paid on the page or with a saved card, it is ticketed (PROCESSING) for aviaTicketingSeconds
// and then COMPLETED. Dates are unix seconds; the segments' dates are the airports' local times written as UTC.
package com.mellavex.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID

fun ReplacementServer.aviaRoutes() {
    // {airportCode?}: the airports; with a code, those its flights link it with
    route("api/avia/airports") {
        val code = string("airportCode")?.takeIf { it.isNotEmpty() }
        val linked = code?.let { c -> state.aviaTimetable().filter { it.from == c || it.to == c }.flatMap { listOf(it.from, it.to) }.toSet() - c }
        state.aviaAirports().filter { linked == null || it.get("code").asString in linked }.map { it.airportModel() }
    }

    route("api/avia/search") {
        val phone = user.phone
        long("variantId")?.let { id ->
            val variant = state.aviaVariants[id]?.takeIf { it.user == phone } ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
            return@route state.aviaFares().indices.map { fare ->
                if (fare == variant.fare) variant else state.keepVariant(variant.copy(id = 0, fare = fare))
            }.map { it.toModel(state) }
        }
        val from = state.airport(string("departureCode")) ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val to = state.airport(string("arrivalCode")) ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val dateTo = long("dateTo") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val adults = int("adultCount") ?: 1
        val children = int("childCount") ?: 0
        val babies = int("babyCount") ?: 0
        if (adults < 1 || children < 0 || babies < 0 || from == to) throw ApiError(ApiError.INVALID_INPUT_DATA)

        // the days the user picked, in the device's time zone
        val offset = device.timezoneOffset * 60L
        val seats = adults + children
        val outbound = state.legsOn(from, to, LocalDate.ofEpochDay(Math.floorDiv(dateTo + offset, DAY)), seats)
        val inbound = long("dateFrom")?.let { state.legsOn(to, from, LocalDate.ofEpochDay(Math.floorDiv(it + offset, DAY)), seats) }
        val ways = if (inbound == null) outbound.map { listOf(it) }
        else outbound.flatMap { out -> inbound.filter { it.departureUtc(state) > out.arrivalUtc(state) }.map { listOf(out, it) } }
        ways.map {
            state.keepVariant(AviaVariant(0, phone, it, 0, adults, children, babies, int("avciaClass") == 1)).toModel(state)
        }
    }

    // {variantId, users, cardRef?}: the order of a variant the user was offered, one passenger each of its seats
    route("api/avia/createorder") {
        val phone = user.phone
        val variant = long("variantId")?.let { state.aviaVariants[it] }?.takeIf { it.user == phone }
            ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
        val users = body.getAsJsonArray("users")?.map { it.asJsonObject } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val required = listOf("firstName", "lastName", "documentNumber")
        if (users.size != variant.adults + variant.children + variant.babies || users.any { passenger ->
                required.any { passenger.get(it)?.asString.isNullOrBlank() } ||
                    listOf("birthDate", "citizenship", "documentType").any { passenger.get(it)?.isJsonNull != false }
            }) throw ApiError(ApiError.INVALID_INPUT_DATA)
        if (variant.legs.any { state.seatsLeft(it) < variant.adults + variant.children }) throw ApiError(ApiError.INVALID_DATA)

        val card = string("cardRef")?.let { ref ->
            state.paymentCards.firstOrNull { it.ref == ref && it.user == phone } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        }
        val now = nowSeconds()
        val id = (state.aviaOrders.maxOfOrNull { it.id } ?: 0) + 1
        val order = AviaOrder(id, phone, variant, JsonArray().apply { users.forEach { add(it) } },
            "%08d".format(41_000_000 + id), (1..6).map { ('A'..'Z').random() }.joinToString(""),
            now, now + state.data.json.get("aviaPaymentMinutes").asLong * 60, address("avia/payment/page"))
        state.aviaOrders.add(order)
        if (card != null) order.pay(state)
        order.toModel(state)
    }

    // {id}: the user's order; 3 when there is none
    route("api/avia/orderdetails") {
        val phone = user.phone
        state.aviaOrders.firstOrNull { it.id == int("id") && it.user == phone }?.toModel(state)
            ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
    }

    // The user's orders, the newest first
    route("api/avia/history") {
        val phone = user.phone
        state.aviaOrders.filter { it.user == phone }.sortedByDescending { it.id }.map { it.toModel(state) }
    }

    // The payment page of an order awaiting payment: a card form posted to avia/payment/submit
    route("avia/payment/page") {
        val order = awaitedOrder() ?: return@route orderPage("<p>This payment is no longer awaited.</p>")
        orderPaymentPage(order, null)
    }

    // The submitted form: a card that is not valid shows the form again; a declined card cancels the order; otherwise
    // the order is paid (and the card saved when asked). Then the page goes on to the payment/success or
    // payment/fail address the app watches for.
    route("avia/payment/submit") {
        val order = awaitedOrder() ?: return@route orderPage("<p>This payment is no longer awaited.</p>")
        val number = string("cardNumber").orEmpty().filter { it.isDigit() }
        val expiry = Regex("(\\d\\d)/(\\d\\d)").matchEntire(string("expiry").orEmpty().trim())
        val month = expiry?.groupValues?.get(1)?.toInt() ?: 0
        when {
            !isCardNumber(number) -> return@route orderPaymentPage(order, "Check the card number.")
            month !in 1..12 || java.time.YearMonth.of(2000 + expiry!!.groupValues[2].toInt(), month)
                .isBefore(java.time.YearMonth.now()) -> return@route orderPaymentPage(order, "Check the card's expiry date.")
            string("cvc")?.matches(Regex("\\d{3}")) != true -> return@route orderPaymentPage(order, "Check the CVC code.")
        }
        if (state.data.json.getAsJsonArray("declinedCards").any { it.asString == number }) {
            order.status = AviaOrder.ERROR
            order.errorDescr = "The bank declined the payment."
            return@route orderRedirect("payment/fail")
        }
        order.pay(state)
        if (string("saveCard") != null) state.saveCard(order.user, AVIA_OPERATION, number)
        orderRedirect("payment/success")
    }
}

private const val DAY = 86_400L

// The app's OperationType.AVIA, for the saved cards
private const val AVIA_OPERATION = 4

// A flight of the timetable on one day: departure is its local time written as UTC
class AviaLeg(val flight: JsonObject, val departure: Long) {
    val flightNumber: String get() = flight.get("flightNumber").asString
    val from: String get() = flight.get("from").asString
    val to: String get() = flight.get("to").asString
    val duration: Int get() = flight.get("duration").asInt

    fun departureUtc(state: ServerState) = departure - state.utcOffset(from)
    fun arrivalUtc(state: ServerState) = departureUtc(state) + duration * 60L
    fun arrival(state: ServerState) = arrivalUtc(state) + state.utcOffset(to)
}

// An offer the user was given: its flights, fare (index of aviaFares), passengers and class
data class AviaVariant(
    val id: Long, val user: String, val legs: List<AviaLeg>, val fare: Int,
    val adults: Int, val children: Int, val babies: Int, val business: Boolean
) {
    // Per person: each flight's price in the fare and class; then the adults, children and infants' shares of it
    fun total(state: ServerState): Double {
        val pricing = state.data.json.getAsJsonObject("aviaPricing")
        val fare = state.aviaFares()[fare].get("factor").asDouble * (if (business) pricing.get("business").asDouble else 1.0)
        val person = legs.sumOf { it.flight.get("price").asDouble } * fare
        val people = adults * pricing.get("adult").asDouble + children * pricing.get("child").asDouble +
            babies * pricing.get("baby").asDouble
        return Math.round(person * people).toDouble()
    }

    // As the app's AviaVariant reads it
    fun toModel(state: ServerState) = JsonObject().apply {
        val fare = state.aviaFares()[fare]
        val baggage = fare.get("baggage").asInt
        addProperty("variantId", id)
        addProperty("total", total(state))
        legs.forEachIndexed { index, leg ->
            add(if (index == 0) "direction" else "returnDirection", JsonObject().apply {
                addProperty("directionId", index)
                add("segment", leg.segment(state, baggage))
            })
        }
        add("brandedFare", JsonObject().apply { add("name", fare.get("name")) })
        addProperty("baggage", if (baggage > 0) "Baggage up to $baggage kg" else "Hand luggage only")
        add("refund", fare.get("refund"))
        add("changing", fare.get("changing"))
        add("info", fare.get("info"))
    }
}

// An order of a variant; status is the app's AviaOrderStatus ordinal
class AviaOrder(
    val id: Int, val user: String, val variant: AviaVariant, val users: JsonArray,
    val number: String, val pnr: String, val date: Long, val lastTicketDate: Long, paymentUrl: String
) {
    var status = PAYMENT
    var completeAt = 0L
    var errorDescr: String? = null
    val session: String = UUID.randomUUID().toString()
    private val paymentParams = JsonObject().apply {
        addProperty("url", paymentUrl)
        add("params", JsonObject().apply { addProperty("session", session) })
    }

    fun pay(state: ServerState) {
        status = PROCESSING
        completeAt = nowSeconds() + state.data.json.get("aviaTicketingSeconds").asLong
    }

    // Moves the order on: an unpaid one runs out at lastTicketDate, a paid one is ticketed at completeAt
    fun advance() {
        val now = nowSeconds()
        if (status == PAYMENT && now > lastTicketDate) {
            status = ERROR
            errorDescr = "The time to pay for the order has run out."
        }
        if (status == PROCESSING && now >= completeAt) status = COMPLETED
    }

    // The route of the order, as the history shows it
    fun title(state: ServerState) = variant.legs.joinToString(" – ") { state.airport(it.from)?.get("city")?.asString ?: it.from } +
        " – " + (state.airport(variant.legs.last().to)?.get("city")?.asString ?: variant.legs.last().to)

    // As the app's AviaOrderModel reads it
    fun toModel(state: ServerState) = JsonObject().apply {
        advance()
        addProperty("id", id)
        addProperty("status", status)
        addProperty("number", number)
        addProperty("pnr", pnr)
        addProperty("lastTicketDate", lastTicketDate)
        errorDescr?.let { addProperty("errorDescr", it) }
        if (status == PAYMENT) add("paymentParams", paymentParams)
        add("users", users)
        add("flights", JsonArray().apply {
            variant.legs.forEach { leg ->
                add(JsonObject().apply { addProperty("departureCode", leg.from); addProperty("arrivalCode", leg.to) })
            }
        })
        // a ticket for each passenger on each flight: the passenger's name and the flight in the order's fare
        val baggage = state.aviaFares()[variant.fare].get("baggage").asInt
        add("userFlights", JsonArray().apply {
            users.map { it.asJsonObject }.forEachIndexed { i, passenger ->
                variant.legs.forEachIndexed { l, leg ->
                    add(JsonObject().apply {
                        addProperty("id", id * 100 + i * variant.legs.size + l + 1)
                        addProperty("passengers", passenger.get("lastName").asString + " " + passenger.get("firstName").asString)
                        add("segment", leg.segment(state, baggage))
                    })
                }
            }
        })
    }

    companion object {
        const val PROCESSING = 0
        const val PAYMENT = 1
        const val COMPLETED = 2
        const val ERROR = 3
    }
}

fun ServerState.aviaAirports(): List<JsonObject> = data.json.getAsJsonArray("aviaAirports").map { it.asJsonObject }

private fun ServerState.aviaTimetable() = data.json.getAsJsonArray("aviaTimetable").map { AviaLeg(it.asJsonObject, 0) }

private fun ServerState.aviaFares(): List<JsonObject> = data.json.getAsJsonArray("aviaFares").map { it.asJsonObject }

private fun ServerState.airport(code: String?) = aviaAirports().firstOrNull { it.get("code").asString == code }

// The airport's local time less UTC, in seconds
private fun ServerState.utcOffset(code: String) = (airport(code)?.get("utcOffset")?.asLong ?: 0L) * 60

private fun ServerState.keepVariant(variant: AviaVariant): AviaVariant {
    val kept = variant.copy(id = (aviaVariants.keys.maxOrNull() ?: 0L) + 1)
    aviaVariants[kept.id] = kept
    return kept
}

// The timetable's flights from one airport to the other that leave on the day and have the seats
private fun ServerState.legsOn(from: JsonObject, to: JsonObject, day: LocalDate, seats: Int): List<AviaLeg> =
    data.json.getAsJsonArray("aviaTimetable").map { it.asJsonObject }.filter { flight ->
        flight.get("from").asString == from.get("code").asString && flight.get("to").asString == to.get("code").asString &&
            flight.getAsJsonArray("days")?.any { it.asInt == day.dayOfWeek.value } != false
    }.map { AviaLeg(it, day.toEpochDay() * DAY + LocalTime.parse(it.get("departure").asString).toSecondOfDay()) }
        .filter { seatsLeft(it) >= seats }

// The flight's seats less those of the orders that are not cancelled
private fun ServerState.seatsLeft(leg: AviaLeg): Int = leg.flight.get("seats").asInt - aviaOrders.onEach { it.advance() }
    .filter { it.status != AviaOrder.ERROR }
    .sumOf { order -> order.variant.legs.count { it.flightNumber == leg.flightNumber && it.departure == leg.departure } * (order.variant.adults + order.variant.children) }

private fun AviaLeg.segment(state: ServerState, baggage: Int) = JsonObject().apply {
    val from = state.airport(from)!!
    val to = state.airport(to)!!
    addProperty("flightNumber", flightNumber)
    add("airline", flight.get("airline"))
    add("departureCityName", from.get("city"))
    add("arrivalCityName", to.get("city"))
    add("departureAirportName", from.get("name"))
    add("arrivalAirportName", to.get("name"))
    addProperty("departureDate", departure)
    addProperty("arrivalDate", arrival(state))
    addProperty("duration", duration)
    addProperty("seatsCount", state.seatsLeft(this@segment))
    addProperty("baggage", baggage)
}

// As the app's AirportModel reads it
private fun JsonObject.airportModel() = JsonObject().also { model ->
    listOf("id", "code", "name", "country", "available").forEach { model.add(it, get(it)) }
}

private fun Call.long(name: String): Long? = body.get(name)?.takeIf { !it.isJsonNull }?.asLong

private fun Call.awaitedOrder() = state.aviaOrders.onEach { it.advance() }
    .firstOrNull { it.session == string("session") && it.status == AviaOrder.PAYMENT }

private fun Call.orderPaymentPage(order: AviaOrder, error: String?) = orderPage(
    """
    <h3>Payment of ${"%.2f".format(order.variant.total(state))} RUB</h3>
    <p>Ticket order No. ${order.number}: ${order.title(state)}</p>
    ${error?.let { "<p style=\"color:red\">$it</p>" } ?: ""}
    <form method="post" action="${address("avia/payment/submit")}">
    <input type="hidden" name="session" value="${order.session}">
    <p><label>Card number <input name="cardNumber" inputmode="numeric" autocomplete="cc-number"></label></p>
    <p><label>Valid until (MM/YY) <input name="expiry" autocomplete="cc-exp"></label></p>
    <p><label>CVC <input name="cvc" inputmode="numeric" autocomplete="cc-csc"></label></p>
    <p><label><input type="checkbox" name="saveCard" value="1"> Save the card for the next payments</label></p>
    <p><button type="submit">Pay</button></p>
    </form>
    """.trimIndent()
)

private fun orderPage(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>Payment</title></head><body>$body</body></html>")

private fun Call.orderRedirect(path: String) = MockResponse().setResponseCode(302).setHeader("Location", address(path))

// An address on this server, as the app reached it
private fun Call.address(path: String) = request.requestUrl.newBuilder().encodedPath("/").query(null).build().toString() + path
