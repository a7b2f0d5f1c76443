// Part of the replacement server (see ReplacementServer.kt): api/Card, the receivers' card check and the payment
// cards users saved.
package com.mellavex.server

import java.util.UUID

fun ReplacementServer.cardRoutes() {
    // {operationType, cardNumber}: ALLOWED (0) for a number of the type's card system, else BLOCKED (1)
    route("api/card/check") {
        val type = int("operationType") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val number = string("cardNumber") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        user
        mapOf("status" to if (state.cardAllowed(type, number)) 0 else 1)
    }

    // {operationType}: the cards the user saved when paying transfers of that type
    route("api/Card/paymentcards") {
        val type = int("operationType") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val phone = user.phone
        state.paymentCards.filter { it.user == phone && it.operationType == type }
            .map { mapOf("ref" to it.ref, "name" to it.name, "pan" to it.pan) }
    }
}

// 16 digits passing the Luhn check
fun isCardNumber(number: String): Boolean {
    if (number.length != 16 || !number.all { it.isDigit() }) return false
    val sum = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum()
    return sum % 10 == 0
}

// A receiver's card may get transfers of the operation type when it is a card of the type's system (by its first
// digits, "cardBins") and not on the blocked list
fun ServerState.cardAllowed(operationType: Int, number: String): Boolean {
    val bins = data.json.getAsJsonObject("cardBins").getAsJsonArray(operationType.toString())?.map { it.asString }
        ?: return false
    return isCardNumber(number) && bins.any { number.startsWith(it) } &&
        data.json.getAsJsonArray("blockedCards").none { it.asString == number }
}

// Keeps the card a payment was made with, masked, once per user, type and number
fun ServerState.saveCard(phone: String, operationType: Int, number: String) {
    val pan = number.take(6) + "******" + number.takeLast(4)
    if (paymentCards.any { it.user == phone && it.operationType == operationType && it.pan == pan }) return
    val name = when (number.first()) {
        '2' -> "MIR"
        '4' -> "VISA"
        '5' -> "Mastercard"
        else -> "Card"
    }
    paymentCards.add(PaymentCard(UUID.randomUUID().toString(), phone, operationType, name, pan))
}
