package com.mellavex.android.screens.transfers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.fragments.CardDataCheckingFragment
import com.mellavex.android.fragments.CardFragment
import com.mellavex.android.fragments.CardValueFragment
import com.mellavex.android.fragments.ProfileFragment
import com.mellavex.android.fragments.ReceiverFragment
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.UserLocationTypes
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.UzcardModel
import com.mellavex.android.model.transfer.UzcardTransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.UzTransferHandlerPresenter
import com.mellavex.android.screens.StepMode
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.CardRateView
import kotlin.reflect.KClass
import moxy.presenter.InjectPresenter

// A transfer to an Uzcard card (Uzbekistan): value, card number, receiver, the sender's profile when it is not
// filled, checking, then the payment. Opened with a transfer in "model", it repeats that transfer.
class UzcardTransferHandlerActivity : BaseTransferHandlerActivity("UzTransfer", UserLocationTypes.UZCARD_TRANSFER), CardRateView {

    @InjectPresenter
    override lateinit var presenter: UzTransferHandlerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("UzTransfer")

        receiver({ intent ->
            intent.getObject<ValueModel>("model")?.let { presenter.value = it }
        }, "currency.salam.android.ACTION_VALUE_SELECT")
        receiver({ intent ->
            intent.getObject<UzcardModel>("model")?.let { presenter.uzCard = it }
        }, "currency.salam.android.ACTION_NUMBER_SELECT")
        receiver({ intent ->
            intent.getObject<ReceiverModel>("model")?.let { presenter.receiver = it }
        }, "currency.salam.android.ACTION_RECEIVER_SELECT")
        receiver({ intent ->
            intent.getObject<ProfileModel>("model")?.let { presenter.profile = it }
        }, "currency.salam.android.ACTION_PROFILE_SAVED")
        receiver({
            paymentPresenter.checkSavedCards(presenter.transferCreate, presenter.value.mellaVex?.formattedPayment ?: "")
        }, "currency.salam.android.ACTION_GO_TO_PAYMENT")
    }

    override fun init(data: CardRateData) {
        showCurrentStep()
        intent.getObject<UzcardTransferModel>("model")?.let {
            intent.removeExtra("model")
            presenter.repeat(it)
        }
    }

    override fun buildArgs(fragmentClass: KClass<out Fragment>): Bundle? = when (fragmentClass) {
        CardValueFragment::class -> CardValueFragment.buildArgs(presenter.value, presenter.rateData, presenter.limits, presenter.config)
        CardFragment::class -> CardFragment.buildArgs(presenter.uzCard)
        ReceiverFragment::class -> ReceiverFragment.buildArgs(presenter.receiver, ReceiverFragment.screenType(TransferType.UZCARD))
        ProfileFragment::class -> ProfileFragment.buildArgs(StepMode.STEP, presenter.profile, presenter.nationalities)
        CardDataCheckingFragment::class ->
            CardDataCheckingFragment.buildArgs(presenter.dataChecking, presenter.limits, presenter.config, presenter.rateData)
        else -> null
    }

    // A step shown again takes the data the presenter holds now
    override fun onBackStackChanged(fragment: Fragment) {
        when (fragment) {
            is CardValueFragment -> fragment.setValue(presenter.value)
            is CardFragment -> fragment.card = presenter.uzCard
            is ReceiverFragment -> fragment.receiver = presenter.receiver
        }
    }
}
