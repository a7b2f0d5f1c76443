/*
 * Shows a payment screen whose collapsing header displays the amount to pay, with a choice between
 * the saved card and another method and a pay button. The card and the formatted amount live in
 * the fragment arguments, so onCreateView can read them back. A local broadcast receiver replaces
 * the amount when rates change. Tapping either row flips savedCardSelected and redraws the check
 * marks. Pay sends a local broadcast that carries the card only when the saved card is chosen, and
 * progress and support chat go through the presenter's view interface.
 */
package com.mellavex.android.fragments

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.setOnSingleTap
import com.briletec.ui.utils.tintId
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.PaymentCardDetailBinding
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.presenters.PaymentMethodPresenter
import com.mellavex.android.views.ProfileSupportView
import moxy.presenter.InjectPresenter
import kotlin.math.abs

class PaymentMethodFragment : ToolbarFragment<PaymentCardDetailBinding>(R.layout.fragment_payment_method), ProfileSupportView {

    /**
     * Read from the arguments under "model" on every access, so it is null when there are no
     * arguments or no such object.
     */
    private val card: PaymentCardModel?
        get() = arguments?.run { ActivityUtils.getObject(this, "model") as PaymentCardModel? }

    @InjectPresenter
    lateinit var presenter: PaymentMethodPresenter

    /**
     * The getter falls back to an empty string, and the setter does nothing when the fragment has
     * no arguments.
     */
    private var valueFormatted: String
        get() = arguments?.getString("value") ?: ""
        set(value) = arguments.let { it?.putString("value", value) ?: Unit }

    private var helpIcon: Drawable? = null

    private var savedCardSelected: Boolean = true

    override fun dismissProgress() {
        ProgressView.dismiss(this, progressView = binding.progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null formatted payment replaces the amount; it is written to the arguments as
        // well as the text view, so a later onCreateView shows the new value.
        receiver({ intent ->
            val currencyModel = (ActivityUtils.getObject(intent, "model") as ValueModel?)?.mellaVex
            val formatted = currencyModel?.formattedPayment
            if (formatted != null) {
                valueFormatted = formatted
                binding.tvValue.text = formatted
            }
        }, "currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.support, menu)

        // Kept in a field so the offset listener can tint the help icon; the listener skips it
        // while it is still null.
        helpIcon = menu.findItem(R.id.action_support).icon?.let {
            it.tintId(R.color.primary)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Tinted here and put back at the navigation slot below, so the listener tints the same
        // drawable object the toolbar shows.
        val navigationIcon = binding.toolbar.navigationIcon?.let {
            it.tintId(R.color.primary)
        }

        val background = ColorDrawable(color(R.color.white))

        binding.appbar.background = background

        val firstChild = binding.toolbar[0]
        firstChild?.background = null

        val evaluator = ArgbEvaluator()

        binding.toolbar.navigationIcon = navigationIcon

        // Blend colors and move the value text as the app bar collapses
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val progress: Float = 1f - abs(verticalOffset.toFloat()) / (binding.appbarContent.height - binding.toolbar.height)

            binding.toolbar[2]?.background = null

            // progress is 1 fully expanded and 0 fully collapsed; content height 300 and toolbar
            // 100 at offset -100 give 0.5. evaluate goes from its first color at 0 to its second
            // at 1. Icons and amount text are white when collapsed and primary when expanded,
            // while the background does the opposite. All of this runs only when a navigation icon
            // exists.
            navigationIcon?.let {
                val iconTint = evaluator.evaluate(progress, color(R.color.white), color(R.color.primary)) as Int
                DrawableCompat.setTint(it, iconTint)
                DrawableCompat.setTint(background, evaluator.evaluate(progress, color(R.color.primary), color(R.color.white)) as Int)
                helpIcon?.let { icon ->
                    DrawableCompat.setTint(icon, evaluator.evaluate(progress, color(R.color.white), color(R.color.primary)) as Int)
                }
                firstChild?.alpha = progress
                binding.tvSubTitle.alpha = progress
                binding.tvValue.setTextColor(evaluator.evaluate(progress, color(R.color.white), color(R.color.primary)) as Int)
                // Zero when expanded; when collapsed it is bottomMargin minus half the toolbar's
                // free height below its top padding, which moves the amount up into the toolbar
                // row.
                binding.tvValue.translationY = ((binding.tvValue.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat() - (binding.toolbar.height - binding.toolbar.paddingTop - binding.tvValue.height) / 2f) * (1f - progress)
                // When collapsed it shifts the amount left by half the free toolbar width minus
                // 50dp; at progress 1 the shift is zero.
                binding.tvValue.translationX = (1f - progress) * -((binding.toolbar.width - binding.tvValue.width) / 2f - dpToPx(50f))
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.paymentCard = card
        binding.tvValue.text = valueFormatted
        binding.numberText.setOnClickListener(::onMethodClick)
        binding.titleText.setOnClickListener(::onMethodClick)
        binding.btnPay.setOnSingleTap(1000L) { onPayClick(it) }

        // Draws the initial check marks so they match savedCardSelected, which starts true, before
        // any tap.
        updateSelections()

        return view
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

    override fun showProgress(mode: LoaderMode) {
        ProgressView.show(this, mode, progressView = binding.progress)
    }

    private fun onMethodClick(view: View?) {
        // The value is true only when the tapped view's id is btn_saved_card; a null view or any
        // other id selects the other method.
        savedCardSelected = view?.id == R.id.btn_saved_card

        updateSelections()
    }

    private fun onPayClick(view: View) {
        activity?.let {
            // When the other method is chosen the intent has no "model" extra, and that absence is
            // what sets it apart.
            it.sendLocalBroadcast(Intent("currency.salam.android.ACTION_PAYMENT_METHOD_SELECT").also {
                if (savedCardSelected)  {
                    it.putExtra("model", card)
                }
            })
        }
    }

    private fun updateSelections() {
        // Exactly one of the two rows shows the check icon at its end side, numberText for the
        // saved card and titleText otherwise.
        binding.numberText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (savedCardSelected) R.drawable.icon_check_choosed else 0, 0)
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (savedCardSelected) 0 else R.drawable.icon_check_choosed, 0)
    }
}
