/*
 * Runs the screen where a card transfer's details are checked before payment. The transfer model
 * comes from the fragment arguments, goes to the presenter, and is bound to the layout through
 * init. The number, receiver and amount buttons each open an editing activity for a result, and
 * onActivityResult passes the returned object back to the presenter. Continue checks the amount
 * against the limits and the config, then either shows an error dialog or broadcasts the move to
 * payment. Rate updates also reach changeValue through a local broadcast receiver.
 */
package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.CardDataCheckingBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.BaseCardModel
import com.mellavex.android.model.transfer.CardDataCheckingModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.presenters.ElcardDataCheckingPresenter
import com.mellavex.android.screens.data.CardActivity
import com.mellavex.android.screens.data.ElcardValueActivity
import com.mellavex.android.screens.data.ReceiverActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.views.CardCheckView
import app.ui.datepicker.ErrorDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardDataCheckingFragment : ToolbarFragment<CardDataCheckingBinding>(R.layout.fragment_elcard_data_checking),
    CardCheckView {

    @InjectPresenter
    lateinit var presenter: ElcardDataCheckingPresenter

    companion object {

        /**
         * The keys here must match the ones read by providePresenter and the private getters
         * below. Limits and rate may be null here, but their getters throw when read, which only
         * happens on the amount or continue clicks.
         */
        fun buildArgs(
            model: CardDataCheckingModel,
            limits: LimitsModel?,
            config: ConfigModel?,
            rate: CardRateData?
        ): Bundle {
            return bundle(
                "model" to model,
                "limits" to limits,
                "config" to config,
                "rate" to rate
            )
        }
    }

    /**
     * The non-null assertion throws if the arguments lack "model", so buildArgs must always have
     * been used.
     */
    @ProvidePresenter
    fun providePresenter(): ElcardDataCheckingPresenter =
        ElcardDataCheckingPresenter(
            model = getObject<CardDataCheckingModel>(arguments, "model")!!
        )

    /**
     * Called back by the presenter through the view interface, so the layout's data binding shows
     * the presenter's current model.
     */
    override fun init(model: CardDataCheckingModel) = binding.setModel(model)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val screen: String
        // Picks the analytics screen name from the transfer type; for example ELCARD logs
        // "ElDataChecking", and any type not listed logs "DataChecking".
        when (presenter.model.value.type) {
            TransferType.KORTI -> screen = "KortiDataChecking"
            TransferType.UZCARD -> screen = "UzDataChecking"
            TransferType.ELCARD -> screen = "ElDataChecking"
            TransferType.CIS -> screen = "CISDataChecking"
            else -> screen = "DataChecking"
        }
        Analytics.logScreen(screen)

        binding.btnValue.singleTapCallback { onValueClick(it) }
        binding.btnNumber.singleTapCallback { onNumberClick(it) }
        binding.btnReceiver.singleTapCallback { onReceiverClick(it) }
        binding.btnContinue.singleTapCallback { onContinueClick(it) }

        // Requests a rate load; the reply is handled by the receiver registered in onCreate, which
        // runs before this method.
        context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_LOAD_CURRENCY_RATES"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Broadcasts without a ValueModel under "model" are ignored, so the current value stays as
        // it is.
        receiver({ intent ->
            getObject<ValueModel>(intent, "model")?.let {
                presenter.changeValue(it)
            }
        }, "currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
    }

    private fun onContinueClick(view: View) {
        Analytics.logEvent(Analytics.category(presenter.model.value.type), "DataValid", "GoToPaymentClick")

        presenter.model.value.also{
            // Without a config the limits cannot be checked, so nothing happens.
            it.checkLimitErrors(limits, config ?: return)

            // A null or empty error counts as valid, and only then does the payment broadcast go
            // out.
            if (it.error != null && it.error!!.isNotEmpty()) {
                activity?.showDialog(ErrorDialog::class, ErrorDialog.args(message = presenter.model.value.error), buildTag(ErrorDialog::class))
            } else context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_GO_TO_PAYMENT"))
        }
    }

    // Request codes: 3 receiver, 4 value, 8 card number (see onActivityResult).
    private fun onNumberClick(view: View) {
        // CLEAR_TOP is passed along with the request code, so the result comes back to
        // onActivityResult under code 8.
        showActivity(CardActivity::class, bundle("model" to presenter.model.number), Intent.FLAG_ACTIVITY_CLEAR_TOP, 8)

        Analytics.logEvent(Analytics.category(presenter.model.value.type), "DataValid", "ChangeCardNumberClick")
    }

    private fun onReceiverClick(view: View) {
        // The receiver screen also gets a screen type derived from the transfer type, so it can
        // show the form that matches the transfer.
        showActivity(ReceiverActivity::class, bundle("model" to presenter.model.receiver, "name" to ReceiverFragment.screenType(presenter.model.value.type)), Intent.FLAG_ACTIVITY_CLEAR_TOP, 3)

        Analytics.logEvent(Analytics.category(presenter.model.value.type), "DataValid", "ChangeRecipientClick")
    }

    private fun onValueClick(view: View) {
        // Reading the rate and limits getters here throws if either argument was null in
        // buildArgs.
        showActivity(ElcardValueActivity::class, bundle(
            "model" to presenter.model.value,
            "rate" to comRateData,
            "limits" to limits,
            "config" to config
        ), Intent.FLAG_ACTIVITY_CLEAR_TOP, 4)

        Analytics.logEvent(Analytics.category(presenter.model.value.type), "DataValid", "ChangeAmountClick")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results leave the model unchanged, and unknown request codes are ignored; a
        // successful result without "model" throws on the assertion.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3 -> presenter.changeReceiver(getObject<ReceiverModel>(data, "model")!!)
                4 -> presenter.changeValue(getObject<ValueModel>(data, "model")!!)
                8 -> presenter.changeNumber(getObject<BaseCardModel>(data, "model")!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Read from the arguments on every access and never cached, so each read deserializes the
     * object again.
     */
    private val limits: LimitsModel
        get() = getObject<LimitsModel>(arguments, "limits")?:throw NullPointerException()

    /**
     * When this is null, continue returns early without checking limits or showing anything.
     */
    private val config: ConfigModel?
        get() = getObject(arguments, "config")

    private val comRateData: CardRateData
        get() = getObject<CardRateData>(arguments, "rate")?:throw NullPointerException()
}
