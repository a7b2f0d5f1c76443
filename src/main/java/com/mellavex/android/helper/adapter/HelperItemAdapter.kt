/*
 * Maps each helper-script model to a view-type code and each code to a holder, giving each holder
 * only the callbacks it uses. getItemViewType picks the code from the item's runtime class, and
 * onCreateViewHolder builds the matching holder. Any position these branches do not match takes
 * the base FooterAdapter's type instead. The whole list of types is kept in three places, the
 * constants, getItemViewType and onCreateViewHolder, and all three must agree.
 */
package com.mellavex.android.helper.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.holders.transferhelper.CountryPickerViewHolder
import com.mellavex.android.holders.transferhelper.CurrencyPickerViewHolder
import com.mellavex.android.holders.transferhelper.DatePickerHolder
import com.mellavex.android.holders.transferhelper.HelperAnswerHolder
import com.mellavex.android.holders.transferhelper.HelperDataCheckingHolder
import com.mellavex.android.holders.transferhelper.HelperBanksDetailsHolder
import com.mellavex.android.holders.transferhelper.HelperGoToChatHolder
import com.mellavex.android.holders.transferhelper.HelperMessageSetHolder
import com.mellavex.android.holders.transferhelper.HelperNamePickerHolder
import com.mellavex.android.holders.transferhelper.HelperNextStepHolder
import com.mellavex.android.holders.transferhelper.HelperPaymentDetailsHolder
import com.mellavex.android.holders.transferhelper.HelperPaymentHolder
import com.mellavex.android.holders.transferhelper.HelperTextFieldsViewHolder
import com.mellavex.android.holders.transferhelper.HelperTransactionInfoHolder
import com.mellavex.android.holders.transferhelper.TransferHelperHeaderHolder
import com.mellavex.android.holders.transferhelper.ValuePickerHolder
import com.mellavex.android.holders.transferhelper.YesNoHolder
import com.mellavex.android.model.helper.CountryPickerModel
import com.mellavex.android.model.helper.CurrencyPickerModel
import com.mellavex.android.model.helper.HelperAction
import com.mellavex.android.model.helper.HelperAnswerModel
import com.mellavex.android.model.helper.HelperBanksDetailModel
import com.mellavex.android.model.helper.HelperDataCheckingModel
import com.mellavex.android.model.helper.HelperDatePickerModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperGoToChatModel
import com.mellavex.android.model.helper.HelperNextStepModel
import com.mellavex.android.model.helper.HelperPaymentDetailsModel
import com.mellavex.android.model.helper.HelperPaymentModel
import com.mellavex.android.model.helper.HelperReceiverPickerModel
import com.mellavex.android.model.helper.HelperTextFieldsModel
import com.mellavex.android.model.helper.HelperTransactionInfoModel
import com.mellavex.android.model.helper.HelperYesNoModel
import com.mellavex.android.model.helper.ScriptTypeProvider
import com.mellavex.android.model.helper.TransferHelperHeaderModel
import com.mellavex.android.model.helper.ValuePickerModel

/**
 * onAnswer carries an optional id, an optional field type, a string and an untyped extra value,
 * and goes to every holder that collects input. addNextBlock goes to holders that move the script
 * on, and onHeightChanged goes only to the message-set holder.
 */
internal class HelperItemAdapter(
    context: Context,
    items: List<ScriptTypeProvider>,
    private val onAnswer: (id: Int?, HelperFieldType?, String, Any?) -> Unit,
    private val onGoToPayment: () -> Unit,
    private val onActionClick: (HelperAction) -> Unit,
    private val onEditClick: (ScriptTypeProvider) -> Unit,
    private val addNextBlock: () -> Unit,
    private val goToSupportChat: () -> Unit,
    private val onHeightChanged: () -> Unit
) : FooterAdapter<ScriptTypeProvider, Unit, TransferHelperHeaderModel>(context, items) {

    /**
     * Any type code without its own branch, including whatever the base class returns for rows it
     * owns, gets a HelperMessageSetHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> = when (viewType) {
        // No branch of getItemViewType here returns -2, so this holder is created only when
        // super.getItemViewType yields that value.
        TYPE_HEADER -> TransferHelperHeaderHolder(parent)
        TYPE_ANSWER -> HelperAnswerHolder(parent, onEditClick)
        TYPE_COUNTRY_PICKER -> CountryPickerViewHolder(parent, onAnswer)
        TYPE_BANK_DETAIL -> HelperBanksDetailsHolder(parent, addNextBlock)
        TYPE_CURRENCY_PICKER -> CurrencyPickerViewHolder(parent, onAnswer)
        TYPE_VALUE_PICKER -> ValuePickerHolder(parent, onAnswer)
        TYPE_PAYMENT_DETAILS -> HelperPaymentDetailsHolder(parent, addNextBlock)
        TYPE_NEXT_STEP -> HelperNextStepHolder(parent, onAnswer)
        TYPE_RECEIVER_PICKER -> HelperNamePickerHolder(parent, onAnswer)
        TYPE_DATE_PICKER -> DatePickerHolder(parent, onAnswer)
        TYPE_TEXT_FIELDS -> HelperTextFieldsViewHolder(parent, onAnswer)
        TYPE_GOTO_PAYMENT -> HelperPaymentHolder(parent, onGoToPayment)
        TYPE_YES_NO -> YesNoHolder(parent, onAnswer)
        // This is the only holder that receives both onAnswer and addNextBlock.
        TYPE_TRANSACTION_INFO -> HelperTransactionInfoHolder(parent, onAnswer, addNextBlock)
        TYPE_DATA_CHECKING -> HelperDataCheckingHolder(parent, onAnswer)
        TYPE_GOTO_CHAT -> HelperGoToChatHolder(parent, goToSupportChat)
        else -> HelperMessageSetHolder(parent, onActionClick, addNextBlock, onHeightChanged)
    }

    /**
     * When adding a model, give it a constant here and a branch in onCreateViewHolder; otherwise
     * it takes the base type and, unless that matches a listed code, is shown as a
     * HelperMessageSetHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for a position outside items, and null matches no `is` branch, so
        // the base class decides. The checks run top to bottom, so a model that is an instance of
        // several listed classes gets the first code that matches.
        return when (items.getOrNull(position)) {
            is HelperAnswerModel -> TYPE_ANSWER
            is CountryPickerModel -> TYPE_COUNTRY_PICKER
            is HelperBanksDetailModel -> TYPE_BANK_DETAIL
            is CurrencyPickerModel -> TYPE_CURRENCY_PICKER
            is ValuePickerModel -> TYPE_VALUE_PICKER
            is HelperPaymentDetailsModel -> TYPE_PAYMENT_DETAILS
            is HelperNextStepModel -> TYPE_NEXT_STEP
            is HelperReceiverPickerModel -> TYPE_RECEIVER_PICKER
            is HelperDatePickerModel -> TYPE_DATE_PICKER
            is HelperTextFieldsModel -> TYPE_TEXT_FIELDS
            is HelperPaymentModel -> TYPE_GOTO_PAYMENT
            is HelperYesNoModel -> TYPE_YES_NO
            is HelperTransactionInfoModel -> TYPE_TRANSACTION_INFO
            is HelperDataCheckingModel -> TYPE_DATA_CHECKING
            is HelperGoToChatModel -> TYPE_GOTO_CHAT
            else -> super.getItemViewType(position)
        }

    }

    /**
     * These codes must stay distinct from each other and from the types the base class returns.
     */
    companion object {
        /**
         * This negative value keeps the header apart from the positive codes used for content
         * rows.
         */
        private const val TYPE_HEADER = -2
        private const val TYPE_ANSWER = 1
        private const val TYPE_COUNTRY_PICKER = 2
        private const val TYPE_BANK_DETAIL = 3
        private const val TYPE_CURRENCY_PICKER = 4
        private const val TYPE_VALUE_PICKER = 5
        private const val TYPE_PAYMENT_DETAILS = 6
        private const val TYPE_NEXT_STEP = 7
        private const val TYPE_RECEIVER_PICKER = 8
        private const val TYPE_DATE_PICKER = 9
        private const val TYPE_TEXT_FIELDS = 10
        private const val TYPE_GOTO_PAYMENT = 11
        private const val TYPE_YES_NO = 12
        private const val TYPE_TRANSACTION_INFO = 13
        private const val TYPE_DATA_CHECKING = 14
        private const val TYPE_GOTO_CHAT = 15
    }
}
