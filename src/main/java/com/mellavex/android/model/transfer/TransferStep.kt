/*
 * Maps each transfer step to the Fragment class that shows it and a title string, and offers two
 * ordered step sequences: one for a regular transfer and one for a card transfer. atLeast and
 * lessOrEqual compare steps by declaration order, so reordering the constants changes their
 * results.
 */
package com.mellavex.android.model.transfer

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mellavex.android.R
import com.mellavex.android.fragments.CardDataCheckingFragment
import com.mellavex.android.fragments.CardFragment
import com.mellavex.android.fragments.CardValueFragment
import com.mellavex.android.fragments.ContactsFragment
import com.mellavex.android.fragments.CountryFragment
import com.mellavex.android.fragments.DataCheckingFragment
import com.mellavex.android.fragments.ProfileFragment
import com.mellavex.android.fragments.ReceiverFragment
import com.mellavex.android.fragments.ValueFragment
import kotlin.reflect.KClass

enum class TransferStep(val cls: KClass<out Fragment>, @StringRes val titleId: Int) {
    COUNTRY(CountryFragment::class, R.string.direction),
    VALUE(ValueFragment::class, R.string.value_and_currency),
    RECEIVER(ReceiverFragment::class, R.string.transfer_receiver),
    PROFILE(ProfileFragment::class, R.string.sender),
    DATA_CHECKING(DataCheckingFragment::class, R.string.data_checking),

    CONTACTS(ContactsFragment::class, R.string.transfer_receiver),

    CARD_VALUE(CardValueFragment::class, R.string.transfer_value),
    CARD_NUMBER(CardFragment::class, R.string.receiver_card),
    CARD_DATA_CHECKING(CardDataCheckingFragment::class, R.string.confirm_data),
    ;

    /**
     * Compares ordinals, not positions in the step lists; for example, RECEIVER follows
     * CARD_NUMBER in cardTransferSteps, yet RECEIVER.atLeast(CARD_NUMBER) is false because its
     * ordinal is 2 and CARD_NUMBER's is 7.
     */
    fun atLeast(step: TransferStep): Boolean {
        return this.ordinal >= step.ordinal
    }

    /**
     * Inclusive: VALUE.lessOrEqual(VALUE) is true.
     */
    fun lessOrEqual(step: TransferStep): Boolean {
        return this.ordinal <= step.ordinal
    }

    companion object {
        /**
         * The getter builds a new list on each access, so a caller that changes the returned list
         * does not affect other callers.
         */
        val transferSteps: MutableList<TransferStep>
            get() {
                return mutableListOf(
                        COUNTRY,
                        VALUE,
                        RECEIVER,
                        DATA_CHECKING,
                )
            }


        /**
         * The card flow reuses RECEIVER as its third step, between CARD_NUMBER and
         * CARD_DATA_CHECKING.
         */
        val cardTransferSteps: MutableList<TransferStep>
            get() {
                return mutableListOf(
                        CARD_VALUE,
                        CARD_NUMBER,
                        RECEIVER,
                        CARD_DATA_CHECKING,
                )
            }
    }
}
