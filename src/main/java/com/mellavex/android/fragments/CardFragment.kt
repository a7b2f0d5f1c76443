/*
 * Shows a card-number form for a BaseCardModel kept in the fragment arguments, with a
 * CardPresenter built from that same model. The presenter drives the screen through the
 * CardCheckView2 callbacks: init binds the model, the progress callbacks toggle the embedded
 * loader, and nextStep broadcasts the result to the host activity. onActivityCreated logs the
 * screen, attaches the input listeners and sends taps on the next button to the presenter.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.CardFormBinding
import com.mellavex.android.model.CardCheckResult
import com.mellavex.android.model.transfer.BaseCardModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.presenters.CardPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import com.mellavex.android.views.CardCheckView2
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardFragment : BaseBindingFragment<CardFormBinding>(R.layout.fragment_card), CardCheckView2 {

    //<editor-fold desc="Companion" defaultstate="collapsed">
    companion object {

        /**
         * logSubScreen defaults to true, and onActivityCreated reads it under the same key.
         */
        fun buildArgs(value: BaseCardModel, logSubScreen: Boolean = true): Bundle =
                bundle("model" to value,
                        "logSubScreen" to logSubScreen)
    }
    //</editor-fold>

    //<editor-fold desc="Properties" defaultstate="collapsed">
    var card: BaseCardModel
        get() = arguments.getObject<BaseCardModel>("model")!!
        set(value) {
            // The model is stored back into the arguments so the getter returns it. If arguments
            // is null, nothing is stored and the getter's !! then throws.
            arguments?.putSerializable("model", value)
            // Before CREATED the presenter may not be injected yet, so only the arguments are
            // updated, and providePresenter later reads the new model from there.
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                presenter.card = value
        }
    //</editor-fold>

    //<editor-fold desc="Listeners" defaultstate="collapsed">
    private fun onNumberChanged(s: Editable) {
        // For example, an empty formatted number gives 15dp text and any digits give 21dp.
        binding.etNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (binding.card?.formattedNumber.isNullOrEmpty()) 15f else 21f)
        // This only enables the checkbox, so once the card becomes valid, edits here leave it
        // enabled.
        if (presenter.card.isValid()) binding.cbChecked.isEnabled = true
        binding.invalidateAll()
    }
    //</editor-fold>

    //<editor-fold desc="Moxy presenter" defaultstate="collapsed">
    @InjectPresenter
    lateinit var presenter: CardPresenter

    @ProvidePresenter
    fun providePresenter() = CardPresenter(card)
    //</editor-fold>

    override fun init(model: BaseCardModel) {
        binding.card = model
        binding.executePendingBindings()
        // Runs the change handler once on the current text so the text size and checkbox match the
        // freshly bound model.
        binding.etNumber.text?.let { onNumberChanged(it) }
    }

    override fun showProgress(mode: LoaderMode) {
        // Only ACTION mode shows the loader, while dismissProgress always dismisses.
        if (mode == LoaderMode.ACTION) ProgressView.show(this, mode, progressView = binding.progress)
    }

    override fun dismissProgress() {
        ProgressView.dismiss(this, progressView = binding.progress)
    }

    override fun nextStep(model: BaseCardModel, cardCheckResult: CardCheckResult) {
        activity?.sendLocalBroadcast("currency.salam.android.ACTION_NUMBER_SELECT",
                bundle("model" to model,
                        "config" to cardCheckResult))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any result other than false, such as missing arguments or a missing key, still logs the
        // screen.
        if (arguments?.getBoolean("logSubScreen", true) != false)
            Analytics.logScreen(
                    when (card.type) {
                        TransferType.KORTI -> "Korti"
                        TransferType.CIS -> "CIS"
                        TransferType.ELCARD -> "Elcard"
                        TransferType.UZCARD -> "Uzcard"
                        else -> "Card"
                    }
            )

        // The formatting watcher is added before the change listener, so it is registered first.
        binding.etNumber.addTextChangedListener(CardNumberTextWatcher())
        binding.etNumber.addTextChangedListener { onNumberChanged(it) }
        binding.cbChecked.setOnCheckedChangeListener { _, isChecked ->
            binding.card?.checked = isChecked
            binding.invalidateAll()
        }

        binding.btnNext.singleTapCallback {
            presenter.nextStep()
        }

        // Sets the starting enabled state, which onNumberChanged can later only turn on.
        binding.cbChecked.isEnabled = presenter.card.isValid()
    }
}
