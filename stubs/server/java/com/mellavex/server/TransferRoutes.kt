// Part of the replacement server (see ReplacementServer.kt): the currencies and rates of the transfers, the four
// kinds of transfer, their details, and the server's own payment page that moves a transfer's status on.
// A transfer is created awaiting payment (PAYMENT) with payment params pointing at the page (or, with a saved card,
// paid at once); the paid transfer is processed (PROCESSING) for processingSeconds, then it is READY (CIS) or
// COMPLETED (cards). A declined card cancels it (ERROR).
package com.mellavex.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round

fun ReplacementServer.transferRoutes() {
    // {countryId, type}: the country's currencies for that kind of transfer (the app adds the rouble)
    route("api/Data/Currencies") {
        user
        val iso = state.countryIso(int("countryId")) ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
        val type = int("type") ?: 0
        state.currencies().filter { it.get("country").asString == iso && it.getAsJsonArray("types").any { t -> t.asInt == type } }
            .map { it.currencyModel() }
    }

    // {countryId, currencyId, type, amount?, payment?}: our rate (no paymentSystem) and, for CIS transfers, the other
    // systems' ones; each with the payment for the amount or the amount for the payment
    route("api/Data/CurrencyRates") {
        val phone = user.phone
        val currency = state.currencies().firstOrNull { it.get("id").asInt == int("currencyId") }
            ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
        val iso = currency.get("isoCode").asString
        val amount = double("amount")
        val payment = double("payment")
        val now = nowSeconds()
        state.quotes["$phone|$iso"] = now
        val systems = listOf(JsonObject()) + if (int("type") == 0) state.data.json.getAsJsonArray("paymentSystems").map { it.asJsonObject } else emptyList()
        systems.map { system ->
            val rate = state.rateOf(iso) * (1 + (system.get("markup")?.asDouble ?: 0.0))
            val commission = system.get("commission")?.asDouble ?: state.commissionOf(iso)
            JsonObject().apply {
                system.get("name")?.let { add("paymentSystem", it) }
                addProperty("rate", round2(rate, 4))
                addProperty("commission", commission)
                addProperty("amount", amount ?: payment?.let { round2(max(0.0, it - commission) / rate) } ?: 0.0)
                addProperty("payment", payment ?: amount?.let { round2(it * rate + commission) } ?: 0.0)
                addProperty("date", now)
            }
        }
    }

    route("api/Transfer/CreateCis") {
        val country = state.countryById(int("countryId")) ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val currency = state.currencies().firstOrNull {
            it.get("id").asInt == int("currencyId") && it.get("country").asString == country.get("isoCode")?.asString
        } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        createTransfer(Transfer.CIS, currency, double("amount"), double("payment"),
            string("firstName"), string("middleName"), string("lastName"),
            phone = string("phone"), country = country, number = (1..10).map { (0..9).random() }.joinToString(""))
    }

    route("api/Transfer/CreateElcart") {
        createTransfer(Transfer.ELCARD, state.currencyOf("KGS"), double("receiverValue"), double("paidValue"),
            string("receiverFirstName"), string("receiverMiddleName"), string("receiverLastName"), cardNumber = string("cardNumber"))
    }

    route("api/Transfer/CreateKorti") {
        createTransfer(Transfer.KORTI, state.currencyOf("TJS"), double("amount"), double("payment"),
            string("firstName"), string("middleName"), string("lastName"), cardNumber = string("card"))
    }

    route("api/transfer/CreateUzcard") {
        createTransfer(Transfer.UZCARD, state.currencyOf("UZS"), double("amount"), double("payment"),
            string("firstName"), string("middleName"), string("lastName"), cardNumber = string("cardNumber"))
    }

    route("api/Transfer/detailscis") { details(Transfer.CIS) }
    route("api/Transfer/detailselcart") { details(Transfer.ELCARD) }
    route("api/Transfer/detailskorti") { details(Transfer.KORTI) }
    route("api/transfer/detailsuzcard") { details(Transfer.UZCARD) }

    // The payment page of a transfer awaiting payment: a card form posted to payment/submit
    route("payment/page") {
        val transfer = state.transfers.firstOrNull { it.session == string("session") && it.status == Transfer.PAYMENT }
            ?: return@route page("Payment", "<p>This payment is no longer awaited.</p>")
        paymentPage(transfer, null)
    }

    // The submitted form: a card that is not valid shows the form again; a declined card cancels the transfer;
    // otherwise the transfer is paid (and the card saved when asked). Then the page goes on to payment/success or
    // payment/fail, which the app watches for.
    route("payment/submit") {
        val transfer = state.transfers.firstOrNull { it.session == string("session") && it.status == Transfer.PAYMENT }
            ?: return@route page("Payment", "<p>This payment is no longer awaited.</p>")
        val number = string("cardNumber").orEmpty().filter { it.isDigit() }
        val expiry = Regex("(\\d\\d)/(\\d\\d)").matchEntire(string("expiry").orEmpty().trim())
        val expired = expiry == null || expiry.groupValues[1].toInt() !in 1..12 ||
            java.time.YearMonth.of(2000 + expiry.groupValues[2].toInt(), expiry.groupValues[1].toInt()).isBefore(java.time.YearMonth.now())
        when {
            !isCardNumber(number) -> return@route paymentPage(transfer, "Check the card number.")
            expired -> return@route paymentPage(transfer, "Check the card's expiry date.")
            string("cvc")?.matches(Regex("\\d{3}")) != true -> return@route paymentPage(transfer, "Check the CVC code.")
        }
        if (state.data.json.getAsJsonArray("declinedCards").any { it.asString == number }) {
            transfer.status = transfer.error
            transfer.errorDescr = "The bank declined the payment."
            return@route redirect("payment/fail?id=${transfer.id}")
        }
        transfer.startProcessing(state.processingSeconds)
        if (string("saveCard") != null) state.saveCard(transfer.user, transfer.type - 1, number)
        redirect("payment/success?id=${transfer.id}")
    }

    route("payment/success") { page("Payment", "<p>The payment went through. You may go back to the app.</p>") }
    route("payment/fail") { page("Payment", "<p>The payment did not go through.</p>") }
}

// Creates the user's transfer of the type once its rate is current and the limits allow it: code 2 for missing or
// wrong data, 3 when the rate given is no longer the current one, 11 over the daily or monthly limit. With a saved
// card (cardRef) it is paid at once, else it awaits payment on the payment page.
private fun Call.createTransfer(
    type: Int, currency: JsonObject, amount: Double?, payment: Double?,
    firstName: String?, middleName: String?, lastName: String?,
    phone: String? = null, cardNumber: String? = null, country: JsonObject? = null, number: String? = null
): JsonObject {
    val user = user
    if (amount == null || payment == null || amount <= 0 || payment <= 0 || firstName.isNullOrBlank() || lastName.isNullOrBlank())
        throw ApiError(ApiError.INVALID_INPUT_DATA)
    if (cardNumber != null && !state.cardAllowed(type - 1, cardNumber)) throw ApiError(ApiError.INVALID_INPUT_DATA)

    val iso = currency.get("isoCode").asString
    val now = nowSeconds()
    val quoted = state.quotes["${user.phone}|$iso"]
    val rate = state.rateOf(iso)
    val commission = state.commissionOf(iso)
    if (quoted == null || now - quoted > state.rateLifetimeSeconds || abs(payment - (amount * rate + commission)) > rate * 0.005 + 0.01)
        throw ApiError(ApiError.RECORD_NOT_FOUND)
    if (state.sentToday(user.phone, now) + payment > state.dailyLimit || state.sentThisMonth(user.phone, now) + payment > state.monthlyLimit)
        throw ApiError(ApiError.LIMIT_ERROR)

    val card = string("cardRef")?.let { ref ->
        state.paymentCards.firstOrNull { it.ref == ref && it.user == user.phone } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
    }
    val transfer = Transfer(
        (state.transfers.maxOfOrNull { it.id } ?: 0) + 1, user.phone, type, now, payment, amount, commission,
        firstName, middleName.orEmpty(), lastName, phone, cardNumber, country, currency.currencyModel(), number
    )
    state.transfers.add(transfer)
    if (card != null) {
        transfer.startProcessing(state.processingSeconds)
        return transfer.toModel()
    }
    val params = JsonObject().apply {
        addProperty("url", address("payment/page"))
        add("params", JsonObject().apply { addProperty("session", transfer.session) })
    }
    return transfer.toModel(params)
}

// {id}: the user's transfer of the type, with its current status; 3 when there is none
private fun Call.details(type: Int): JsonObject {
    val id = int("id")
    return state.transfersOf(user.phone).firstOrNull { it.id == id && it.type == type }?.toModel()
        ?: throw ApiError(ApiError.RECORD_NOT_FOUND)
}

private fun Call.paymentPage(transfer: Transfer, error: String?) = page(
    "Payment", """
    <h3>Payment of ${"%.2f".format(transfer.payment)} RUB</h3>
    <p>Transfer No. ${transfer.id}</p>
    ${error?.let { "<p style=\"color:red\">$it</p>" } ?: ""}
    <form method="post" action="${address("payment/submit")}">
    <input type="hidden" name="session" value="${transfer.session}">
    <p><label>Card number <input name="cardNumber" inputmode="numeric" autocomplete="cc-number"></label></p>
    <p><label>Valid until (MM/YY) <input name="expiry" autocomplete="cc-exp"></label></p>
    <p><label>CVC <input name="cvc" inputmode="numeric" autocomplete="cc-csc"></label></p>
    <p><label><input type="checkbox" name="saveCard" value="1"> Save the card for the next payments</label></p>
    <p><button type="submit">Pay</button></p>
    </form>
    """.trimIndent()
)

private fun page(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>$title</title></head><body>$body</body></html>")

private fun Call.redirect(path: String) = MockResponse().setResponseCode(302).setHeader("Location", address(path))

// An address on this server, as the app reached it
private fun Call.address(path: String) = request.requestUrl.newBuilder().encodedPath("/").query(null).build().toString() + path

private fun Call.double(name: String): Double? = body.get(name)?.takeIf { !it.isJsonNull }?.asDouble

private fun round2(value: Double, digits: Int = 2): Double {
    var factor = 1.0
    repeat(digits) { factor *= 10 }
    return round(value * factor) / factor
}

fun ServerState.currencies(): List<JsonObject> = data.json.getAsJsonArray("currencies").map { it.asJsonObject }

private fun ServerState.currencyOf(iso: String) = currencies().first { it.get("isoCode").asString == iso }

private fun ServerState.rateOf(iso: String) = rates.getAsJsonObject(iso).get("rate").asDouble

private fun ServerState.commissionOf(iso: String) = rates.getAsJsonObject(iso).get("commission").asDouble

// The currency as the app's CurrencyModel reads it
private fun JsonObject.currencyModel() = JsonObject().also { model ->
    listOf("id", "name", "fullName", "symbol", "isoCode").forEach { model.add(it, get(it)) }
}

// A country of the reference data (any of its lists) by its id
fun ServerState.countryById(id: Int?): JsonObject? {
    fun find(element: JsonElement?): JsonObject? = when {
        element == null || id == null -> null
        element.isJsonArray -> element.asJsonArray.firstNotNullOfOrNull { find(it) }
        element.isJsonObject -> element.asJsonObject.let { obj ->
            if (obj.get("id")?.takeIf { it.isJsonPrimitive }?.asInt == id && obj.has("isoCode")) obj
            else obj.entrySet().firstNotNullOfOrNull { find(it.value) }
        }
        else -> null
    }
    return find(data.json.get("countries"))
}

private fun ServerState.countryIso(id: Int?) = countryById(id)?.get("isoCode")?.asString
