/*
 * Runs a multi-step transfer flow inside one activity: a step header of six icons, six labels and
 * five dividers, a fragment container that shows one fragment per step, and an overlay container
 * for choosing a payment method. The abstract step presenter drives navigation through changeStep,
 * which animates the header and pushes or pops container fragments, while the injected payment
 * presenter carries out the transfer and routes its outcome through finish. A timer controller and
 * local broadcast receivers share the job of refreshing currency rates, and an alert dialog tagged
 * "timer" restarts the timer and reloads the rates. The payment result is saved in the instance
 * state under "model" and read back in onCreate.
 */
package com.mellavex.android.screens.transfers

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import app.error.Response
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import com.google.android.material.snackbar.Snackbar
import com.briletec.mvp.applyToActivity
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showSnackbar
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.ActivityTransferHandlerBinding
import com.mellavex.android.fragments.KeyboardVisibilityListener
import com.mellavex.android.fragments.PaymentMethodFragment
import com.mellavex.android.fragments.ToolbarFragment
import com.mellavex.android.model.ResultModel
import com.mellavex.android.model.UserLocationTypes
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.presenters.BaseTransferHandlerPresenter
import com.mellavex.android.presenters.TransferPaymentPresenter
import com.mellavex.android.screens.KeyboardAwareActivity
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.ProcessingActivity
import com.mellavex.android.screens.results.ResultActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.TimerController
import com.mellavex.android.utils.int
import com.mellavex.android.views.PaymentView
import com.mellavex.android.views.ProfileSupportView
import com.mellavex.android.views.TimedStepView
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter

/**
 * Subclasses supply the step presenter, the arguments for each step fragment and the back-stack
 * reaction; category and locationType are passed on to the result screens.
 */
abstract class BaseTransferHandlerActivity(
    val category: String,
    private val locationType: UserLocationTypes
) :
    KeyboardAwareActivity<ActivityTransferHandlerBinding>(
        R.layout.activity_transfer_handler,
        R.id.coordinator
    ),
    TimedStepView, PaymentView {

    abstract val presenter: BaseTransferHandlerPresenter<out TimedStepView>
    /**
     * Moxy creates and attaches this presenter, so it is usable by the time onCreate reads and
     * writes its result.
     */
    @InjectPresenter
    lateinit var paymentPresenter: TransferPaymentPresenter

    private lateinit var timerController: TimerController

    /**
     * Header views filled in onCreate; changeStep reads stepIcons by the same index as stepLabels,
     * so both lists must stay the same length.
     */
    private val stepIcons= mutableListOf<View>()
    private val stepLabels= mutableListOf<TextView>()
    private val dividers= mutableListOf<View>()
    /**
     * Delayed header updates from changeStep; they are cancelled on the next step change so an
     * older delay cannot overwrite newer header text.
     */
    private val pendingJobs= mutableSetOf<Job>()
    /**
     * Bindings handed to a ToolbarFragment through preBind when push creates a fragment of that
     * class.
     */
    val preBindings= hashMapOf<KClass<out Fragment>, ViewDataBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeKeyboard()

        timerController= TimerController(this, 900_000L) {
            onTimerComplete()
        }

        // Clearing only on a fresh start lets a recreated activity keep the timer that is already
        // running.
        if (savedInstanceState== null) timerController.clearTimer()

        // Restores the payment result stored by onSaveInstanceState under the same key.
        paymentPresenter.result= savedInstanceState?.getObject("model")

        receiver({
            onReceiveAlertResult(DialogResult.DialogResultFactory.fromIntent(it))
        }, "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT")

        receiver({
            timerController.restartTimer()
        }, "currency.salam.android.ACTION_RESTART_TIMER")

        receiver({
            presenter.updateCurrencyRates()
        }, "currency.salam.android.ACTION_LOAD_CURRENCY_RATES")

        // The selected card comes from the broadcast extras; a missing card gives a null ref to
        // transferCreateWithCardRef.
        receiver({
            val card= it.getObject<PaymentCardModel>("model")
            paymentPresenter.transfer(presenter.transferCreateWithCardRef(card?.ref))
        }, "currency.salam.android.ACTION_PAYMENT_METHOD_SELECT")

        binding.tvDirection.visibility= View.GONE

        stepIcons.add(binding.stepIcon1)
        stepIcons.add(binding.stepIcon2)
        stepIcons.add(binding.stepIcon3)
        stepIcons.add(binding.stepIcon4)
        stepIcons.add(binding.stepIcon5)
        stepIcons.add(binding.stepIcon6)

        // Each label is tagged with its one-based step number.
        stepLabels.add(binding.stepLabel1.apply { tag= "1" })
        stepLabels.add(binding.stepLabel2.apply { tag= "2" })
        stepLabels.add(binding.stepLabel3.apply { tag= "3" })
        stepLabels.add(binding.stepLabel4.apply { tag= "4" })
        stepLabels.add(binding.stepLabel5.apply { tag= "5" })
        stepLabels.add(binding.stepLabel6.apply { tag= "6" })

        dividers.add(binding.divider1)
        dividers.add(binding.divider2)
        dividers.add(binding.divider3)
        dividers.add(binding.divider4)
        dividers.add(binding.divider5)

        // Reports only when the container holds a fragment; an empty container after the last pop
        // is not passed on.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.findFragmentById(R.id.container)?.let {
                onBackStackChanged(it)
            }
        }

        updateHeaderText()
    }

    abstract fun buildArgs(fragmentClass: KClass<out Fragment>): Bundle?

    private fun animateAlpha(view: View, value: Float) {
        if (view.alpha== value) return
        ObjectAnimator.ofFloat(
            view, "alpha", view.alpha, value
        ).setDuration(200).start()
    }

    private fun animateRotate(view: TextView, index: Int, step: Int) = launchUI(AnimateRotateCoroutine(index, step, view))

    override fun onHideKeyboard() {
        super.onHideKeyboard()

        (supportFragmentManager.findFragmentById(R.id.container) as? KeyboardVisibilityListener)?.onHideKeyboard()
    }

    override fun onShowKeyboard(height: Int) {
        super.onShowKeyboard(height)

        (supportFragmentManager.findFragmentById(R.id.container) as? KeyboardVisibilityListener)?.onShowKeyboard(height)
    }

    /**
     * For newNumber 3, labels and icons at indexes 0 and 1 become fully opaque and the rest fade
     * to half, and dividers at indexes 0 and 1 (below newNumber - 1 = 2) become opaque.
     */
    override fun changeStep(step: Int, newNumber: Int) {
        pendingJobs.forEach {
            it.cancel()
        }
        pendingJobs.clear()

        stepLabels.forEachIndexed { index, it ->
            animateAlpha(it, (if (index< newNumber) 1f else .5f))
            animateAlpha(stepIcons[index], if (index< newNumber) 1f else .5f)
            animateRotate(it, index+ 1, newNumber)
        }

        dividers.forEachIndexed { index, it ->
            animateAlpha(it, (if (index< (newNumber- 1)) 1f else .5f))
        }

        // Moving forward updates the header at once; moving back waits for the slide animation
        // before the text changes.
        if (newNumber> step) binding.tvDirection.text= presenter.buildHeaderText(newNumber)
        else {
            val job= launchUI {
                delay(int(R.integer.slide_duration).toLong())
                binding.tvDirection.text= presenter.buildHeaderText(newNumber)
            }
            pendingJobs.add(job)
        }

        // Leaving or entering step 1 can change whether the direction text is shown, so its
        // visibility is set after the slide delay.
        if (step== 1 || newNumber== 1) {
            val job= launchUI {
                delay(int(R.integer.slide_duration).toLong())
                binding.tvDirection.visibility= if (hasInfo(newNumber)) View.VISIBLE else View.GONE
                TransitionManager.beginDelayedTransition(binding.headerContainer)
            }
            pendingJobs.add(job)
        }

        // toolbar may be null, and then no title is set.
        toolbar?.title= getString(presenter.titleId(newNumber))

        showFragment(step, newNumber)
    }

    /**
     * Does nothing when the presenter has no step for newStep or the container already shows the
     * expected fragment class.
     */
    private fun showFragment(oldStep: Int, newStep: Int) {
        val current= supportFragmentManager.findFragmentById(R.id.container)
        var expectedFragmentClass= presenter.stepFromNumber(newStep)?.cls

        if (expectedFragmentClass== null) return
        if (current== null || current::class!= expectedFragmentClass) {
            // Going back pops one back-stack entry per step, for example three pops from step 5 to
            // step 2; any other move pushes a new fragment.
            if (newStep< oldStep) pop(oldStep- newStep) else push(expectedFragmentClass)
        }
    }

    private fun pop(count: Int) {
        for (index in 0 until count) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * createInstance needs a no-argument constructor on the fragment class.
     */
    private fun push(cls: KClass<out Fragment>) {
        var fragment= cls.createInstance()

        if (fragment is ToolbarFragment<*>) preBindings[cls]?.let {
            (fragment as ToolbarFragment<*>).preBind(it)
        }

        var transaction= supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_push_in, R.anim.slide_push_out, R.anim.slide_pop_in, R.anim.slide_pop_out)
        // Arguments are set before the transaction is committed, so the fragment has them on
        // creation.
        fragment.arguments= buildArgs(cls)
        transaction.replace(R.id.container, fragment)
        // The back-stack entry is named after the class, and pop depends on one entry per step.
        transaction.addToBackStack(cls.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Back first closes the payment method overlay, then asks the presenter to step back, and only
     * leaves the activity when neither applies.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.payment_method)?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.fragment_out)
                .remove(it).commitAllowingStateLoss()
            return
        }
        if (presenter.prevStep()) return
        super.onBackPressed()
    }

    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)

        // For request 6, result 3 closes the flow and result 2 refreshes the transfer data; this
        // check runs before the RESULT_OK branch below.
        if (request== 6 && result== 3) {
            finish()
        }

        if (request== 6 && result== 2) paymentPresenter.updateTransferData()

        // The container fragment also receives the result so that it can handle its own requests.
        supportFragmentManager.findFragmentById(R.id.container)?.onActivityResult(request, result, data)

        when (result) {
            RESULT_OK -> {
                when (request) {
                    6 -> {
                        Analytics.logEvent("Transfer", "Payment", "Successful")
                        paymentPresenter.updateTransferData()
                    }
                    // Request 11 is the one used by showErrorScreen; an OK result there returns to
                    // the main screen on the transfer tab.
                    11 -> showActivity(MainActivity::class, bundle("tab" to R.id.nav_transfer), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
                    12 -> {
                        timerController.restartTimer()

                        presenter.updateCurrencyRates()
                    }
                }
            }
        }
    }

    /**
     * Dialog tags select the action: "timer" comes from the expiry dialogs and "terminate" from
     * terminate; other tags and a null result are ignored.
     */
    private fun onReceiveAlertResult(result: DialogResult?) {
        when (result?.tag) {
            "timer" -> {
                timerController.restartTimer()
                presenter.updateCurrencyRates()
            }
            "terminate" -> finish()
        }
    }

    private fun onTimerComplete() {
        // The expiry message is formatted with the value 15.
        showDialog(ErrorDialog::class, ErrorDialog.DialogArgs.args(message= string(R.string.currency_rates_expired, 15L)), "timer")
    }

    override fun changeStepCount(stepCount: Int) = binding.setStepCount(stepCount)

    /**
     * Hides the activity loader, then the loader of the first attached fragment that is a
     * ProfileSupportView, if any.
     */
    override fun dismissProgress() {
        super<PaymentView>.dismissProgress()
        supportFragmentManager.fragments.filterIsInstance<ProfileSupportView>().firstOrNull()?.dismissProgress()
    }

    /**
     * Clears and then stops the timer, so onTimerComplete is not triggered until enableTimer
     * restarts it.
     */
    override fun disableTimer() {
        timerController.clearTimer()
        timerController.onStop()
    }

    override fun enableTimer() {
        timerController.restartTimer()
    }

    /**
     * A processing status opens ProcessingActivity over a cleared main screen; success opens the
     * success screen the same way, and any other status goes to the error screen.
     */
    override fun finish(model: TransferModel) {
        var isSuccessful= model.status.isSuccess
        if (model.status.isProcessing) {
            showActivity(MainActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
            showActivity(ProcessingActivity::class, bundle("model" to model, "category" to category), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
        } else if (isSuccessful) {
            showActivity(MainActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
            // The currency symbol is set before the model is put into the bundle for the success
            // screen.
            model.currencySymbol= presenter.currencySymbol
            showActivity(TransferSuccessActivity::class, bundle("model" to model, "category" to category), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)

            model.logAnalyticsEvent("Payment", "Completed")
        } else showErrorScreen(model.errorDescr)
    }

    override fun showCurrencyRateIsExpired() {
        showDialog(ErrorDialog::class, ErrorDialog.DialogArgs.args(message= string(R.string.currency_rates_is_expired)), "timer")
    }

    /**
     * These overrides pick the TimedStepView default, because PaymentView also declares these
     * members.
     */
    override fun requestUpdate() = super<TimedStepView>.requestUpdate()
    override fun showTechnicalScreen() = super<TimedStepView>.showTechnicalScreen()
    override fun accountDeleted() = super<TimedStepView>.accountDeleted()
    override fun openSupportChat(text: String?) = super<TimedStepView>.openSupportChat(text)
    override fun userBlock() = super<TimedStepView>.userBlock()
    override fun showError(response: Response<out Any>) = super<TimedStepView>.showError(response)

    override fun openSupportChat(profile: ProfileModel, source: String?) {
        super<TimedStepView>.openSupportChat(profile, source)
    }

    override fun showProgress(mode: LoaderMode) {
        super<PaymentView>.showProgress(mode)
        supportFragmentManager.fragments.filterIsInstance<ProfileSupportView>().firstOrNull()?.showProgress(mode)
    }

    /**
     * While the payment overlay is shown with its coordinator, the snackbar appears there with an
     * action that opens the full message in a dialog; a null message then shows nothing.
     */
    override fun showError(message: String?) {
        supportFragmentManager.findFragmentById(R.id.payment_method)?.view
            ?.findViewById<View>(R.id.coordinator)?.let { parent ->
                if (message != null) {
                    Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
                        .setAction(R.string.open, View.OnClickListener {
                            showDialog(ErrorDialog::class, ErrorDialog.DialogArgs.args(message= message), ErrorDialog::class.buildTag())
                        })
                        .show()
                }
                return
            }
        showSnackbar(message)
    }

    /**
     * By default the direction text is hidden on step 1 and shown on every later step.
     */
    open fun hasInfo(toStep: Int)= toStep > 1

    abstract fun onBackStackChanged(fragment: Fragment)

    /**
     * Sets the header for the presenter's current step without animation; onCreate calls it once
     * the header views are prepared.
     */
    protected fun updateHeaderText() {
        binding.tvDirection.text= presenter.buildHeaderText(presenter.step)
        binding.tvDirection.visibility= if (hasInfo(presenter.step)) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_support -> {
                presenter.openSupportChat()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the first card of the list is passed to the fragment. The overlay is added without a
     * back-stack entry, so onBackPressed removes it by hand.
     */
    override fun showPaymentMethods(card: List<PaymentCardModel>, amountFormatted: String?) {
        val transaction= supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_in, 0)
        val fragment= PaymentMethodFragment()
        fragment.arguments= bundle("model" to card.firstOrNull(), "value" to amountFormatted)
        transaction.replace(R.id.payment_method, fragment)
            .commitAllowingStateLoss()
    }

    override fun showUrl(params: PaymentParamsModel) {
        applyToActivity(OpenPayWebViewAction(params))
    }

    /**
     * Starts ResultActivity with request code 11, so its OK result is handled in onActivityResult;
     * operation_id is null while there is no payment result.
     */
    override fun showErrorScreen(reason: String?) {
        showActivity(ResultActivity::class, bundle(
            "model" to ResultModel.createTransferError(reason),
            "category" to category,
            "operation_id" to paymentPresenter.result?.id,
            "location_type" to locationType
        ), Intent.FLAG_ACTIVITY_CLEAR_TOP, 11)
    }

    override fun proceedTransfer(model: TransferModel) = super<PaymentView>.proceedTransfer(model)

    override fun terminate(message: String) {
        showDialog(ErrorDialog::class, ErrorDialog.DialogArgs.args(message= message), "terminate")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.support, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The stored result must be Serializable, and onCreate reads it back with getObject.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("model", paymentPresenter.result)
    }

    companion object
}
