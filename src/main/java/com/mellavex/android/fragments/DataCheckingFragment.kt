/*
 * Shows a transfer's details for checking, lets the user change the receiver or the amount in
 * separate activities, and moves on to payment only after a limit check passes. The presenter is
 * built from the "model" argument and calls init to bind that model to the layout. Changes come
 * back into the presenter through changeReceiver and changeValue, either from activity results
 * (request codes 3 and 4) or from the currency-rate update broadcast. Continue checks the current
 * ValueModel against the limits and config arguments, then either shows an ErrorDialog or sends a
 * go-to-payment broadcast. In ACTION loader mode, progress appears as a spinner drawable on the
 * Continue button.
 */
package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.error.Response
import app.ui.datepicker.ErrorDialog
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.controls.ProgressDrawable
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.DataCheckingBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.DataCheckingModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.DataCheckingPresenter
import com.mellavex.android.screens.data.ReceiverActivity
import com.mellavex.android.screens.data.ValueActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.views.DataCheckingView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DataCheckingFragment : BaseBindingFragment<DataCheckingBinding>(R.layout.fragment_data_checking), DataCheckingView {

    companion object {
        /**
         * The keys "model", "limits" and "config" must match the keys read in providePresenter and
         * in the limits and config getters; limits and config may be null.
         */
        fun buildArgs(model: DataCheckingModel, limits: LimitsModel?, config: ConfigModel?): Bundle = ActivityUtils.bundle(
                "model" to model,
                "limits" to limits,
                "config" to config
        )
    }

    @ProvidePresenter
    fun providePresenter(): DataCheckingPresenter {
        // The !! means the fragment must have a non-null "model" argument, such as one from
        // buildArgs; otherwise creating the presenter throws.
        val model = ActivityUtils.getObject<DataCheckingModel>(arguments, "model")!!
        return DataCheckingPresenter(model)
    }

    @InjectPresenter
    lateinit var presenter: DataCheckingPresenter

    /**
     * This is read again from the arguments on each access and never cached; it is null when the
     * fragment has no arguments.
     */
    private val config: ConfigModel?
        get() {
            if (arguments != null) {
                return ActivityUtils.getObject(arguments, "config")
            }
            return null
        }

    private val limits: LimitsModel?
        get() {
            if (arguments != null) {
                return ActivityUtils.getObject(arguments, "limits")
            }
            return null
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("CisDataChecking")

        binding.btnReceiver.singleTapCallback(this::onReceiverClick)
        binding.btnValue.singleTapCallback(this::onValueClick)
        binding.btnContinue.singleTapCallback(this::onContinueClick)

        // Asks for currency rates to be loaded; onCreate registers the receiver for the matching
        // update action, so it is in place before this request goes out.
        context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_LOAD_CURRENCY_RATES"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A broadcast without a ValueModel under "model" is ignored; one with a model replaces the
        // presenter's value, as a result from ValueActivity would.
        receiver({ intent: Intent ->
            val model = ActivityUtils.getObject<ValueModel>(intent, "model")
            if (model != null) {
                presenter.changeValue(model)
            }
        }, "currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or any other non-OK result leaves the presenter unchanged; an OK result must
        // carry "model", or the !! below throws.
        if (resultCode == Activity.RESULT_OK) {
            // request codes as passed in onReceiverClick and onValueClick
            when (requestCode) {
                3 -> {
                    val model = ActivityUtils.getObject<ReceiverModel>(data, "model")!!
                    presenter.changeReceiver(model)
                }
                4 -> {
                    val model = ActivityUtils.getObject<ValueModel>(data, "model")!!
                    presenter.changeValue(model)
                }
            }
        }
    }

    /**
     * Only ACTION mode draws a spinner at the Continue button's end; every other mode uses the
     * DataCheckingView default loader.
     */
    override fun showProgress(mode: LoaderMode) {
        if (mode == LoaderMode.ACTION) {
            val button = binding.btnContinue
            val drawable = ProgressDrawable(button)
            drawable.start()
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            super<DataCheckingView>.showProgress(mode)
        }
    }

    override fun dismissProgress() {
        super<DataCheckingView>.dismissProgress()
        // The default dismiss runs first for every mode; then the first non-null compound drawable
        // is stopped only if it is a ProgressDrawable, and all four drawables are cleared.
        val drawable = binding.btnContinue.compoundDrawables.firstOrNull { drawable -> drawable != null }
        (drawable as? ProgressDrawable)?.stop()
        binding.btnContinue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Each override from here on forwards to the DataCheckingView implementation, which
     * super<DataCheckingView> picks explicitly.
     */
    override fun showError(response: Response<*>) {
        super<DataCheckingView>.showError(response)
    }

    override fun showError(message: String?) {
        super<DataCheckingView>.showError(message)
    }

    override fun showTechnicalScreen() {
        super<DataCheckingView>.showTechnicalScreen()
    }

    override fun accountDeleted() {
        super<DataCheckingView>.accountDeleted()
    }

    override fun userBlock() {
        super<DataCheckingView>.userBlock()
    }

    override fun requestUpdate() {
        super<DataCheckingView>.requestUpdate()
    }

    override fun openSupportChat(area: String?) {
        super<DataCheckingView>.openSupportChat(area)
    }

    override fun openSupportChat(profile: ProfileModel, area: String?) {
        super<DataCheckingView>.openSupportChat(profile, area)
    }

    override fun init(model: DataCheckingModel) {
        binding.dataChecking = model
    }

    /**
     * Request code 3 sends the result to the ReceiverModel branch of onActivityResult.
     */
    private fun onReceiverClick(view: View) {
        val bundle = ActivityUtils.bundle(
                "model" to presenter.model.receiver,
                "name" to "CisTransferReceiver",
                "phone" to true
        )
        showActivity(ReceiverActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, 3)
        Analytics.logEvent("CISTransfer", "DataValid", "ChangeRecipientClick")
    }

    /**
     * Request code 4 sends the result to the ValueModel branch; limits and config are passed along
     * even when null.
     */
    private fun onValueClick(view: View) {
        val bundle = ActivityUtils.bundle(
                "model" to presenter.model.value,
                "country" to presenter.model.direction,
                "limits" to limits,
                "config" to config
        )
        showActivity(ValueActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, 4)
        Analytics.logEvent("CISTransfer", "DataValid", "ChangeAmountClick")
    }

    private fun onContinueClick(view: View) {
        // The event is logged before the checks, so it is recorded even when the checks below end
        // the click.
        Analytics.logEvent("CISTransfer", "DataValid", "GoToPaymentClick")

        var model: ValueModel = presenter.model.value
        // If limits or config is missing, the click ends here with no dialog and no broadcast.
        val currentLimits = limits ?: return
        val currentConfig = config ?: return
        model.checkLimitErrors(currentLimits, currentConfig)

        // The outcome is read back from model.error: a non-empty message opens ErrorDialog, while
        // null or empty lets the flow go on.
        if (!model.error.isNullOrEmpty()) {
            activity?.showDialog(
                    ErrorDialog::class,
                    ErrorDialog.DialogArgs.args(message = model.error),
                    ErrorDialog::class.buildTag()
            )
        } else {
            // Payment is reached only through this local broadcast; this fragment starts no
            // payment screen itself.
            context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_GO_TO_PAYMENT"))
        }
    }
}
