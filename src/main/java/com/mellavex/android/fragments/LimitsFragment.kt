/*
 * Shows the user's daily or monthly transfer limit as a progress bar plus limit, sent and
 * remaining amounts, with one tab per LimitsTab value. The Moxy-injected LimitsPresenter holds the
 * limits, and its call to init redraws the screen for the selected tab. Each tab change starts a
 * 400 ms animation from the bar's current values to the new tab's values. The menu offers a
 * support chat, and the transfer button switches the app's navigation to the transfer tab.
 */
package com.mellavex.android.fragments

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.briletec.navigation.findNavView
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.databinding.FragmentLimitsBinding
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.user.LimitsTab
import com.mellavex.android.presenters.LimitsPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.onTabSelectedListener
import com.mellavex.android.views.LimitsView
import moxy.presenter.InjectPresenter
import kotlin.math.max
import kotlin.math.min

class LimitsFragment : ToolbarFragment<FragmentLimitsBinding>(R.layout.fragment_limits), LimitsView {
    companion object {
    }

    /**
     * Kept so that a running animation can be cancelled before a new one starts. Otherwise two
     * animators would write to the same views.
     */
    private var animator: ValueAnimator? = null

    @InjectPresenter
    lateinit var presenter: LimitsPresenter

    override fun init(limits: LimitsModel) {
        // Re-runs the tab handler for whichever tab is selected, because tab events fired before
        // the limits arrived did nothing.
        onTabSelected(getCurrentTab())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.support, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Registered before the tabs are added, so selecting the first tab fires it. The cast
            // needs every tab's tag to be a LimitsTab, which the loop below sets.
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener { onTabSelected(it.tag as LimitsTab) })
            LimitsTab.values().forEach {
                val tab = binding.tabLayout.newTab()
                tab.setText(getString(it.resId))
                tab.tag = it
                // Only the first enum value starts selected.
                binding.tabLayout.addTab(tab, it == LimitsTab.values()[0])
            }
            binding.tvTitle.text = string(R.string.limits_info)
            // Zero amounts are shown until the presenter supplies limits.
            binding.tvAmount.text = formatNumber(0F)
            binding.tvSentAmount.text = formatNumber(0F)
            binding.tvRemainAmount.text = formatNumber(0F)

            binding.btnTransfer.setOnClickListener(::onTransferClick)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_support -> {
                presenter.openSupportChat()
                // Returning true marks the item as handled.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /* internal */

    private fun sent(model: LimitsModel, tab: LimitsTab): Double {
        // Any tab other than DAILY reads the monthly values.
        return if (tab == LimitsTab.DAILY) model.dailySent else model.monthlySent
    }

    private fun limit(model: LimitsModel, tab: LimitsTab): Double {
        return if (tab == LimitsTab.DAILY) model.dailyLimit else model.monthlyLimit
    }

    private fun getCurrentTab(): LimitsTab {
        // Maps the tab position to an enum value by index. This relies on the tabs having been
        // added in LimitsTab.values() order.
        return LimitsTab.values()[binding.tabLayout.selectedTabPosition]
    }

    private fun onTabSelected(tab: LimitsTab) {
        // When the presenter has no limits yet, nothing happens, and no analytics event is logged.
        presenter.limits?.let { limits ->
            Analytics.logEvent(
                "TabProfile",
                "LimitsInfo",
                if (tab == LimitsTab.DAILY) "Daily" else "Monthly"
            )
            binding.tvTitle.text = string(
                if (tab == LimitsTab.DAILY) R.string.daily_limit else R.string.monthly_limit
            )
            animator?.cancel()
            // Both values start from what the bar currently shows, so a switch during an animation
            // continues from the midpoint. For example, going from 1000/300 to 5000/1200
            // interpolates the limit and the sent amount together.
            animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat(
                    "limit",
                    binding.limitProgress.maxProgress,
                    limit(limits, tab).toFloat()
                ),
                PropertyValuesHolder.ofFloat(
                    "sent",
                    binding.limitProgress.progress,
                    sent(limits, tab).toFloat()
                )
            ).apply {
                duration = 400
                addUpdateListener {
                    val limitVal = it.getAnimatedValue("limit") as Float
                    val sentVal = it.getAnimatedValue("sent") as Float

                    binding.tvAmount.text = formatNumber(limitVal)
                    binding.limitProgress.maxProgress = limitVal
                    // The bar is clamped to the limit, but the sent text below shows the full
                    // value. For example, with sent 1200 and limit 1000 the bar is full and the
                    // remaining amount is 0.
                    binding.limitProgress.progress = min(sentVal, limitVal)
                    binding.tvSentAmount.text = formatNumber(sentVal)
                    // Computed in Double and floored at zero, so an overspent limit never shows a
                    // negative remaining amount.
                    binding.tvRemainAmount.text = formatNumber(
                        max(limitVal.toDouble() - sentVal.toDouble(), 0.0)
                    )
                }
            }
            animator?.start()
        }
    }

    private fun formatNumber(number: Float): String {
        // Widens the animated Float values to use the single Double formatter.
        return formatNumber(number.toDouble())
    }

    private fun formatNumber(number: Double): String {
        // Adds a fixed currency symbol and uses the extended decimal format for every amount on
        // this screen.
        return AmountFormatter.format(number, "\u20bd", formatter = AmountFormatter.DECIMAL_FORMAT_EX)
    }

    private fun onTransferClick(view: View) {
        // If no navigation view is found, the tab does not change, but the event below is still
        // logged.
        findNavView()?.selectTab(R.navigation.nav_transfer)
        Analytics.logEvent("TabProfile", "LimitsInfo", "MakeTransfer")
    }
}
