package com.mellavex.android.model.flights

import com.mellavex.android.model.utils.PaymentParamsModel
import java.io.Serializable

// A ticket order; lastTicketDate (unix seconds) is when the unpaid order expires
data class AviaOrderModel(
    val id: Int = 0,
    var status: AviaOrderStatus? = null,
    val number: String? = null,
    val pnr: String? = null,
    val lastTicketDate: Long? = null,
    val errorDescr: String? = null,
    val paymentParams: PaymentParamsModel? = null,
    val users: List<AviaUserModel> = emptyList(),
    val flights: List<AviaFlightModel> = emptyList(),
    val userFlights: List<UserFlightModel> = emptyList()
) : Serializable {

    var remainingTime: String? = null

    val numberText: String
        get() = number.orEmpty()

    fun isCompleted(): Boolean = status == AviaOrderStatus.COMPLETED

    // Milliseconds left until lastTicketDate
    fun getDifference(): Long = (lastTicketDate ?: 0L) * 1000 - System.currentTimeMillis()

    fun isTimerFinished(): Boolean = getDifference() <= 0

    fun prepare(airports: Array<AirportModel>) {
        flights.forEach { flight ->
            flight.departure = airports.firstOrNull { it.code == flight.departureCode }
            flight.arrival = airports.firstOrNull { it.code == flight.arrivalCode }
        }
    }
}
