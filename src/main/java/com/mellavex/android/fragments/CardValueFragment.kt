/*
 * Collects the amount for a card transfer in a data-bound form and passes the finished ValueModel
 * on through a local broadcast. The arguments Bundle holds the model, rate data, limits and
 * config, and these seed the presenter. The presenter calls back through AmountView methods such
 * as init and showKeyboard. Each text edit recalculates the bound model and relabels the continue
 * button, and keyboard show and hide events toggle the info area. While the keyboard is open the
 * continue button only closes it, and it forwards the amount once the keyboard is closed and the
 * model has no error.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showKeyboard
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.TransferFormBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.presenters.CardValuePresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.views.AmountView
import app.ui.datepicker.ErrorDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardValueFragment : ToolbarFragment<TransferFormBinding>(R.layout.fragment_card_value), AmountView,
        KeyboardVisibilityListener {

    @InjectPresenter
    lateinit var presenter: CardValuePresenter

    private var keyboardVisible: Boolean = false

    /**
     * Read from arguments on every access, so the newest value stored by setValue wins; the !!
     * throws if "model" is absent.
     */
    val value: ValueModel
        get() = arguments.getObject<ValueModel>("model")!!

    /**
     * Required argument; a missing "rate" entry throws NullPointerException on access.
     */
    private val rateData: CardRateData
        get() = (arguments?.getObject("rate") as CardRateData?)!!

    private val limits: LimitsModel
        get() = (arguments?.getObject("limits") as LimitsModel?)!!

    /**
     * Unlike rate and limits, config may be absent and stays null.
     */
    private val config: ConfigModel?
        get() = arguments?.getObject("config") as ConfigModel?

    fun setValue(value: ValueModel) {
        // The value is written into the Bundle so that later reads of value and providePresenter
        // see it; it is dropped if arguments is null.
        arguments?.putSerializable("model", value)
        // The lateinit presenter is only given the value once the lifecycle reaches CREATED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            presenter.value = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Updated rates arrive as a local broadcast carrying a ValueModel
        receiver({ intent ->
            presenter.updateCurrencyRates((intent.getObject("model") as ValueModel?)?.currencyRates)
        }, "currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
    }

    override fun init(model: ValueModel) {
        binding?.let {
            it.model = model
            it.executePendingBindings()
            // Falls back to an empty symbol when the currency or its symbol is null.
            it.etValue.currency = "${model.currency?.symbol ?: ""}"
            it.etValue.isoCode = model.currency?.isoCode
            updateBtnContinueText()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing key, or a null Bundle, counts as true, so the screen is logged unless
        // "logSubScreen" was explicitly false.
        if (arguments?.getBoolean("logSubScreen", true) != false) {
            Analytics.logScreen(when (value.type) {
                TransferType.CIS -> {
                    "CISValue"
                }
                TransferType.ELCARD -> {
                    "ElValue"
                }
                TransferType.KORTI -> {
                    "KortiValue"
                }
                TransferType.UZCARD -> {
                    "UzValue"
                }
                else -> "Value"
            })
        }

        binding?.let {
            it.etValue.addTextChangedListener { value ->
                onValueChanged(value)
            }

            it.btnContinue.singleTapCallback(this::onContinueClick)

            it.etValue.setOnEditorActionListener(this::onActionDone)

            it.btnRub.singleTapCallback(this::onCurrencyClick)

            it.btnCurrency.singleTapCallback(this::onCurrencyClick)
        }
    }

    private fun onValueChanged(value: Editable) {
        // Emptiness is judged from the bound model's valueText, not from the Editable passed in.
        val isEmpty = binding?.model == null || binding?.model?.valueText.isNullOrEmpty()
        // Empty input shows 16sp regular, and any amount shows 20sp bold.
        binding?.etValue?.setTextSize(if (isEmpty) 16f else 20f)
        binding?.etValue?.typeface = ResourcesCompat.getFont(context!!, if (isEmpty) R.font.roboto_regular else R.font.roboto_bold)
        binding?.model?.calculate()
        // The bound views are invalidated after calculate so they show the recomputed values
        // before the button label is chosen.
        binding?.invalidateAll()
        updateBtnContinueText()
    }

    private fun onCurrencyClick(view: View?) {
        // Passes whether the tapped view is btn_rub; a null result leaves the currency unchanged.
        presenter.value.actualCurrency(view?.id == R.id.btn_rub)?.let {
            presenter.changeCurrency(it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClick(v: View?) {
        // With the keyboard open, a tap acts as compute: it closes the keyboard and restarts the
        // timer instead of continuing.
        if (keyboardVisible) {
            activity?.let { it.hideKeyboard() }
            context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_RESTART_TIMER"))
            Analytics.logEvent("ElTransfer", "Amount", "ComputeClick")
        } else if (presenter.value.error?.isEmpty() != false) {
            onContinue()
        } else {
            activity?.showDialog<ErrorDialog>(ErrorDialog.args(message = presenter.value.error))
        }
    }

    private fun onContinue() {
        // Sends the bound model, which is null if the binding is already gone.
        context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_VALUE_SELECT").putExtra("model", binding?.model))
        Analytics.logEvent("ElTransfer", "Amount", "ContinueClick")
    }

    private fun onActionDone(view: TextView, actionId: Int, event: KeyEvent): Boolean {
        var handled = false
        // Only the DONE action is consumed; other actions return false so default editor handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true
            activity.hideKeyboard()
        }
        return handled
    }

    private fun updateBtnContinueText() {
        // The label is "calculate" while rates are missing, the field is empty or the model has an
        // error. Example: rates loaded, text "100" and a null error give "to_continue".
        binding?.btnContinue?.setText(when {
            presenter.value.currencyRates == null || binding?.etValue?.text?.isNotEmpty() != true -> {
                R.string.calculate
            }
            binding?.model?.error?.isNotEmpty() == true -> {
                R.string.calculate
            }
            else -> {
                R.string.to_continue
            }
        }.string())
    }

    override fun onShowKeyboard(keyboardHeight: Int) {
        keyboardVisible = true
        // Info is hidden while typing, and invalidateAll redraws the bound views for the new flag.
        presenter.value.hideInfo = true
        binding?.invalidateAll()
        updateBtnContinueText()
    }

    override fun onHideKeyboard() {
        // The commission rate is requested before the flags are reset and the views redrawn.
        presenter.loadComRate()
        keyboardVisible = false
        presenter.value.hideInfo = false
        binding?.invalidateAll()
        updateBtnContinueText()
    }

    override fun showKeyboard() {
        (activity as? AppCompatActivity)?.let {
            it.showKeyboard(binding.etValue)
        }
        // The cursor is moved to the end of the text in a UI coroutine after the keyboard is
        // requested; null text gives position 0.
        lifecycleScope.launchUI {
            binding?.etValue?.setSelection(binding?.etValue?.text?.length ?: 0)
        }
    }

    /**
     * Builds the presenter from all four arguments; value, rateData and limits throw if missing.
     */
    @ProvidePresenter
    fun providePresenter(): CardValuePresenter = CardValuePresenter(value, rateData, limits, config)

    companion object ArgsBuilder {

        // The keys must match the getters above. Data and limits may be null here, but the getters
        // throw when they are read as null.
        fun buildArgs(value: ValueModel, data: CardRateData?, limits: LimitsModel?, config: ConfigModel?, logSubScreen: Boolean = true): Bundle {
            return bundle("model" to value, "rate" to data, "limits" to limits, "config" to config, "logSubScreen" to logSubScreen)
        }
    }
}
