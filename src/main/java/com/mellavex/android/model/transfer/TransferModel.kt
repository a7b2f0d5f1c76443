package com.mellavex.android.model.transfer

import android.view.View
import app.http.serial.JsonExclude
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.serializers.TransferModelJsonAdapter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.fromUnixTimeStampToText
import java.io.Serializable

// Read through its type: the adapter picks the subclass from TransferType.cls
@JsonAdapter(TransferModelJsonAdapter::class)
abstract class TransferModel : Serializable {

    val id: Int = 0

    val type: TransferType = TransferType.UNKNOWN

    val amount: Double = 0.0

    // unix seconds
    val date: Long = 0

    var firstName: String = ""

    var middleName: String = ""

    var lastName: String = ""

    val paymentParams: PaymentParamsModel? = null

    val errorCode: TransferOperationError? = TransferOperationError.NONE

    val errorDescr: String? = null

    @JsonExclude(deserialize = false)
    var currencySymbol: String? = null

    @JsonExclude
    var additionalInfoVisibility: Boolean = false

    abstract val status: BaseOperationStatus

    open val cardNumber: String
        get() = ""

    open val valueText: String
        get() = AmountFormatter.format(amount, currencySymbol)

    open val paymentText: String
        get() = ""

    open val transferValueTitle: String
        get() = string(R.string.transfer_value)

    open val direction: String
        get() = type.nameText

    open val operationSummary: String
        get() = type.nameText

    open val numberDigitsOnly: String?
        get() = null

    open val formattedNumber: String
        get() = ""

    open val icon: Any?
        get() = null

    open val dateText: String
        get() = AppHelper.fromUnixTimeStampToText(date) ?: ""

    open val statusImage: Int
        get() = status.imageId

    open val statusDescr: String
        get() = status.descrText

    open val messageVisibility: Int
        get() = View.GONE

    open val refundVisibility: Int
        get() = View.GONE

    open val repeatVisibility: Int
        get() = View.GONE

    open val receiptVisibility: Int
        get() = View.GONE

    val numberVisibility: Int
        get() = if (formattedNumber.isEmpty()) View.GONE else View.VISIBLE

    // The receiver; the phone is known for CIS transfers only
    var receiverModel: ReceiverModel
        get() = ReceiverModel(firstName, middleName, lastName, phone = (this as? CisTransferModel)?.phone)
        set(value) {
            firstName = value.firstName
            middleName = value.middleName
            lastName = value.lastName
        }

    val fullName: String
        get() = receiverModel.fullName.trim()

    val receiverIsValid: Boolean
        get() = receiverModel.validate()

    fun logAnalyticsEvent(action: String, label: String) {
        Analytics.logEvent(Analytics.category(type), action, label)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        if (date != other.date) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + middleName.hashCode()
        result = 31 * result + lastName.hashCode()
        return result
    }
}
