package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.datepicker.ErrorDialog
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showKeyboard
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.TransferValueBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.ValuePresenter
import com.mellavex.android.screens.data.CurrencyActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.views.AmountView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

// The value step of a CIS transfer: the amount in the country's currency or in roubles, with the rates
class ValueFragment : ToolbarFragment<TransferValueBinding>(R.layout.fragment_value), AmountView {

    @InjectPresenter
    lateinit var presenter: ValuePresenter

    private var keyboardVisible = false

    var value: ValueModel
        get() = arguments.getObject<ValueModel>("model")!!
        set(value) {
            arguments?.putSerializable("model", value)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) presenter.value = value
        }

    private val country: CountryModel?
        get() = arguments.getObject<CountryModel>("country")

    private val limits: LimitsModel
        get() = arguments.getObject<LimitsModel>("limits")!!

    private val config: ConfigModel?
        get() = arguments.getObject<ConfigModel>("config")

    @ProvidePresenter
    fun providePresenter() = ValuePresenter(value, country?.id ?: 0, limits, config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rates renewed after the timer come as a local broadcast carrying a ValueModel
        receiver({ intent ->
            presenter.updateCurrencyRates(intent.getObject<ValueModel>("model")?.currencyRates)
        }, "currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (arguments?.getBoolean("logSubScreen", true) != false) Analytics.logScreen("CISValue")

        binding.amountInput.addTextChangedListener { onValueChanged(it) }
        binding.primaryButton.singleTapCallback(::onContinueClick)
        binding.secondaryButton.singleTapCallback(::onContinueClick)
        binding.primaryCard.singleTapCallback { onCurrencyClick() }
        binding.secondaryCard.singleTapCallback { onRubClick() }

        presenter.loadCurrencies()
    }

    override fun init(value: ValueModel) {
        binding.model = value
        binding.executePendingBindings()
        binding.amountInput.currency = value.currency?.symbol ?: ""
        binding.amountInput.isoCode = value.currency?.isoCode
        updateButtonsText()
    }

    private fun onValueChanged(text: Editable) {
        binding.model?.calculate()
        binding.invalidateAll()
        updateButtonsText()
    }

    // The country's currency: chosen among the country's currencies once it is the selected one
    private fun onCurrencyClick() {
        val current = presenter.value
        if (current.rubSelected) presenter.changeCurrency(current.actualCurrency(false))
        else showActivity(CurrencyActivity::class, bundle("country" to presenter.accountId), Intent.FLAG_ACTIVITY_CLEAR_TOP, 5)
    }

    private fun onRubClick() {
        presenter.changeCurrency(presenter.value.actualCurrency(true))
    }

    private fun onContinueClick(view: View) {
        when {
            keyboardVisible -> {
                activity.hideKeyboard()
                context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_RESTART_TIMER"))
                Analytics.logEvent("CISTransfer", "Amount", "ComputeClick")
            }
            presenter.value.currencyRates.isNullOrEmpty() -> presenter.loadCurrencyRates()
            presenter.value.error.isNullOrEmpty() -> {
                context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_VALUE_SELECT").putExtra("model", presenter.value))
                Analytics.logEvent("CISTransfer", "Amount", "ContinueClick")
            }
            else -> activity?.showDialog(ErrorDialog::class, ErrorDialog.args(message = presenter.value.error))
        }
    }

    private fun updateButtonsText() {
        val text = if (presenter.value.currencyRates.isNullOrEmpty() || !presenter.value.error.isNullOrEmpty())
            R.string.calculate else R.string.to_continue
        binding.primaryButton.setText(text)
        binding.secondaryButton.setText(text)
    }

    override fun onShowKeyboard(height: Int) {
        keyboardVisible = true
        presenter.value.hideInfo = true
        binding.invalidateAll()
        updateButtonsText()
    }

    override fun onHideKeyboard() {
        keyboardVisible = false
        presenter.value.hideInfo = false
        presenter.loadCurrencyRates()
        binding.invalidateAll()
        updateButtonsText()
    }

    override fun showKeyboard() {
        (activity as? AppCompatActivity)?.showKeyboard(binding.amountInput)
        lifecycleScope.launchUI {
            binding.amountInput.setSelection(binding.amountInput.text?.length ?: 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5 && resultCode == Activity.RESULT_OK)
            data.getObject<CurrencyModel>("model")?.let {
                // the chosen currency becomes the pair of roubles
                presenter.value.saveCurrencies(arrayOf(it))
                presenter.changeCurrency(it)
            }
    }

    companion object {
        fun buildArgs(value: ValueModel, country: CountryModel?, limits: LimitsModel?, config: ConfigModel?, logSubScreen: Boolean = true): Bundle =
            bundle("model" to value, "country" to country, "limits" to limits, "config" to config, "logSubScreen" to logSubScreen)
    }
}
