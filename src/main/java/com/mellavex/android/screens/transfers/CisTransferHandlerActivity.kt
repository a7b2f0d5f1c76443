package com.mellavex.android.screens.transfers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.fragments.CountryFragment
import com.mellavex.android.fragments.DataCheckingFragment
import com.mellavex.android.fragments.ProfileFragment
import com.mellavex.android.fragments.ReceiverFragment
import com.mellavex.android.fragments.ValueFragment
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.UserLocationTypes
import com.mellavex.android.model.transfer.CisTransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.CisTransferHandlerPresenter
import com.mellavex.android.screens.StepMode
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.TimedStepView2
import kotlin.reflect.KClass
import moxy.presenter.InjectPresenter

// A transfer to a CIS country: country, value, receiver, the sender's profile when it is not filled, checking,
// then the payment. Opened with a transfer in "model", it repeats that transfer.
class CisTransferHandlerActivity : BaseTransferHandlerActivity("CISTransfer", UserLocationTypes.CIS_TRANSFER), TimedStepView2 {

    @InjectPresenter
    override lateinit var presenter: CisTransferHandlerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("CISTransfer")

        receiver({ intent ->
            intent.getObject<CountryModel>("country")?.let { presenter.country = it }
        }, "currency.salam.android.ACTION_COUNTRY_SELECT")
        receiver({ intent ->
            intent.getObject<ValueModel>("model")?.let { presenter.value = it }
        }, "currency.salam.android.ACTION_VALUE_SELECT")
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

    override fun init() {
        showCurrentStep()
        intent.getObject<CisTransferModel>("model")?.let {
            intent.removeExtra("model")
            presenter.repeat(it)
        }
    }

    override fun buildArgs(fragmentClass: KClass<out Fragment>): Bundle? = when (fragmentClass) {
        CountryFragment::class -> CountryFragment.buildArgs(ArrayList(presenter.countries), name = "CISCountries")
        ValueFragment::class -> ValueFragment.buildArgs(presenter.value, presenter.country, presenter.limits, presenter.config)
        ReceiverFragment::class -> ReceiverFragment.buildArgs(presenter.receiver, ReceiverFragment.screenType(TransferType.CIS), true)
        ProfileFragment::class -> ProfileFragment.buildArgs(StepMode.STEP, presenter.profile, presenter.nationalities)
        DataCheckingFragment::class -> DataCheckingFragment.buildArgs(presenter.dataChecking, presenter.limits, presenter.config)
        else -> null
    }

    // A step shown again takes the data the presenter holds now
    override fun onBackStackChanged(fragment: Fragment) {
        when (fragment) {
            is ValueFragment -> fragment.value = presenter.value
            is ReceiverFragment -> fragment.receiver = presenter.receiver
        }
    }
}
