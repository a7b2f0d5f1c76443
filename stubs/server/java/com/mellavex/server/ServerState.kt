// Part of the replacement server (see ReplacementServer.kt): what it keeps in memory.
package com.mellavex.server

import com.google.gson.JsonObject
import java.util.UUID

class Device(val deviceId: String) {
    val token: String = UUID.randomUUID().toString()
    var timezoneOffset = 0
    var language: String? = null
    var pushToken: String? = null
    var user: String? = null
    var blocked = false
    // the campaign of the dynamic link the app was installed from, as registration sent it
    var campaign: String? = null
}

class User(var phone: String) {
    var deleted = false

    // support and messages: complaints, the history of push messages, the push setting
    val claims = ArrayList<Claim>()
    val pushMessages = ArrayList<PushMessage>()
    var notifyPush = true
    // the profile as the app last sent it (UpdateProfile)
    var profile: JsonObject? = null
    // a change of the phone waiting for its code
    var newPhone: String? = null
    var newPhoneCode: String? = null
    // the Salam card pre-order form
    var cardPreOrder: JsonObject? = null
    // the amounts paid by QR code, oldest first
    val qrPayments = ArrayList<Int>()
}

// A code sent by SMS to a phone, for the device that asked for it
class SmsCode(val code: String, val deviceId: String, var sent: Long)

class ServerState(val data: ServerData) {
    val devices = LinkedHashMap<String, Device>()
    val users = LinkedHashMap<String, User>()

    // The oldest app version the server still serves: older ones are told to update
    var minAppVersion = data.json.get("minAppVersion").asString
    val config: JsonObject = data.json.getAsJsonObject("config").deepCopy()

    // The support chats by session ("" for a client without one), the chat sessions by phone, uploaded files
    val chats = LinkedHashMap<String, Chat>()
    val chatSessions = LinkedHashMap<String, String>()
    val chatFiles = LinkedHashMap<String, ChatFile>()
    var nextId = 1

    fun chat(session: String) = chats.getOrPut(session) { Chat() }
    // The flight offers users were given, by variantId, and the ticket orders of every user, oldest first (AviaRoutes)
    val aviaVariants = LinkedHashMap<Long, AviaVariant>()
    val aviaOrders = ArrayList<AviaOrder>()

    // The codes sent by SMS, by phone; each is good for a while
    val smsCodes = HashMap<String, SmsCode>()
    val smsCodeLifetimeMs = data.json.get("smsCodeLifetimeSeconds").asLong * 1000
    // The banners by kind (AD, VIDEO, POPUP) and, by user, the popup banners already given
    val banners: JsonObject = data.json.getAsJsonObject("banners").deepCopy()
    val bannersShown = HashMap<String, MutableSet<Int>>()
    // The users of the service before this server's own
    var usersCountBase = data.json.get("usersCountBase").asInt

    // Transfers of every user, oldest first (TransferRoutes); the payment cards users saved (CardRoutes)
    val transfers = ArrayList<Transfer>()
    val paymentCards = ArrayList<PaymentCard>()
    // Rates in roubles for one unit of a currency, by iso code; the last rates each user was given, by user and
    // currency (a transfer is refused once they are older than rateLifetimeSeconds)
    val rates: JsonObject = data.json.getAsJsonObject("rates").deepCopy()
    val quotes = HashMap<String, Long>()
    var rateLifetimeSeconds = data.json.get("rateLifetimeSeconds").asLong
    // How long a paid transfer stays in processing
    var processingSeconds = data.json.get("processingSeconds").asLong
    var dailyLimit = data.json.getAsJsonObject("limits").get("daily").asDouble
    var monthlyLimit = data.json.getAsJsonObject("limits").get("monthly").asDouble

    // The transfers of a user, each moved on to its final status once its processing time has passed
    fun transfersOf(phone: String): List<Transfer> = transfers.filter { it.user == phone }.onEach { it.advance() }

    // Roubles the user has sent (paid transfers) since the start of the UTC day or month that holds `now`
    fun sentToday(phone: String, now: Long = nowSeconds()) = sentSince(phone, now - now % 86_400)
    fun sentThisMonth(phone: String, now: Long = nowSeconds()): Double {
        val day = java.time.LocalDate.ofEpochDay(now / 86_400)
        return sentSince(phone, day.withDayOfMonth(1).toEpochDay() * 86_400)
    }
    private fun sentSince(phone: String, from: Long) =
        transfersOf(phone).filter { it.date >= from && it.isPaid }.sumOf { it.payment }
    // The values Firebase Remote Config fetches (aisha_enabled, is_remote_data)
    val remoteConfig: JsonObject = data.json.getAsJsonObject("remoteconfig").deepCopy()
    // The user's phone is replaced: from now on the user is found by the new one
    fun changePhone(user: User, phone: String) {
        val old = user.phone
        users.remove(old)
        user.phone = phone
        user.newPhone = null
        user.newPhoneCode = null
        users[phone] = user
        devices.values.filter { it.user == old }.forEach { it.user = phone }
    }
}

class Claim(val id: Int, val text: String, val date: Long)

class PushMessage(val id: Int, val title: String?, val text: String, val date: Long)

// A support chat: its messages (ids ascending), the open websockets, the rating asked for and given
class Chat {
    val messages = ArrayList<ChatMessage>()
    val sockets = ArrayList<okhttp3.WebSocket>()
    var name: String? = null
    var userTyping = ""
    var rateDate: Long? = null
    var rating: Int? = null
}

// A message of the chat; date in seconds, status 0 sent, 1 read
class ChatMessage(
    val id: Int,
    val text: String,
    val date: Long,
    val isAuthor: Boolean,
    val author: String?,
    val initials: String?,
    val files: List<String>,
    val quoteId: Int?,
    var status: Int = 0
)

class ChatFile(val bytes: ByteArray, val contentType: String)


fun nowSeconds() = System.currentTimeMillis() / 1000

// A transfer (TransferRoutes). type is the app's TransferType ordinal: 1 CIS, 2 ELCARD, 3 KORTI, 4 UZCARD; status is
// the ordinal of the type's status enum (CIS: 0 PROCESSING, 1 PAYMENT, 2 READY, 3 COMPLETED, 4 ERROR; the cards:
// 0 PROCESSING, 1 PAYMENT, 2 COMPLETED, 3 ERROR). payment is in roubles, amount in the receiver's currency.
class Transfer(
    val id: Int, val user: String, val type: Int, val date: Long,
    val payment: Double, val amount: Double, val commission: Double,
    val firstName: String, val middleName: String, val lastName: String,
    val phone: String? = null, val cardNumber: String? = null,
    val country: JsonObject? = null, val currency: JsonObject? = null, val number: String? = null
) {
    var status = PAYMENT
    var completeAt = 0L
    var errorDescr: String? = null
    val session: String = UUID.randomUUID().toString()

    val isCis get() = type == CIS
    val isPaid get() = status != PAYMENT && status != error
    val error get() = if (isCis) 4 else 3
    val final get() = 2

    fun startProcessing(seconds: Long) {
        status = PROCESSING
        completeAt = nowSeconds() + seconds
    }

    fun advance() {
        if (status == PROCESSING && nowSeconds() >= completeAt) status = final
    }

    // As the app's TransferModel of the type reads it
    fun toModel(paymentParams: JsonObject? = null) = JsonObject().apply {
        addProperty("id", id)
        addProperty("type", type)
        addProperty("status", status)
        addProperty("amount", amount)
        addProperty("payment", payment)
        addProperty("date", date)
        addProperty("firstName", firstName)
        addProperty("middleName", middleName)
        addProperty("lastName", lastName)
        errorDescr?.let { addProperty("errorDescr", it) }
        paymentParams?.let { add("paymentParams", it) }
        currency?.get("symbol")?.let { add("currencySymbol", it) }
        if (isCis) {
            phone?.let { addProperty("phone", it) }
            addProperty("number", number)
            add("country", country)
            add("currency", currency)
        } else addProperty("cardNumber", cardNumber)
    }

    companion object {
        const val CIS = 1
        const val ELCARD = 2
        const val KORTI = 3
        const val UZCARD = 4
        const val PROCESSING = 0
        const val PAYMENT = 1
    }
}

// A payment card a user saved on the payment page (CardRoutes); operationType as the app's OperationType ordinal
class PaymentCard(val ref: String, val user: String, val operationType: Int, val name: String, val pan: String)
