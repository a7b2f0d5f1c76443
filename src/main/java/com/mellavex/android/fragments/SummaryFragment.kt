/*
 * Shows the home summary screen: a balance header inside a collapsing app bar, above a scrolling
 * feed of banners, config, videos and operation history. The presenter fills the screen through
 * the SummaryView callbacks init, initBalance, refresh, scrollToVideos and showVideo. User actions
 * go the other way: pull-to-refresh, the support menu item, the refund button and broadcast
 * history or video selections become presenter calls or screen navigation. onCreateView builds the
 * discovery holder, and onActivityCreated then creates the adapter and seeds an empty feed and
 * zero balance until real data arrives.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.decor.PlaceholderDecoration
import app.ui.decor.RecyclerDividerDecoration
import com.google.android.material.appbar.AppBarLayout
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters.HomeFeedAdapter
import com.mellavex.android.controls.DiscoveryType
import com.mellavex.android.controls.FeatureDiscoveryHolder
import com.mellavex.android.databinding.BalanceBinding
import com.mellavex.android.decoration.LastItemSpacingDecoration
import com.mellavex.android.decoration.ShadowDecoration
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.Settings
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.model.banners.BannersModel
import com.mellavex.android.model.banners.VideosModel
import com.mellavex.android.model.info.HistoryFooterModel
import com.mellavex.android.model.info.HistoryHeaderModel
import com.mellavex.android.model.info.UsersCountModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.presenters.SummaryPresenter
import com.mellavex.android.screens.NewIntentListener
import com.mellavex.android.screens.YoutubeActivity
import com.mellavex.android.screens.flights.MyTicketActivity
import com.mellavex.android.screens.info.RefundActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.SingleTapLocker
import com.mellavex.android.views.SummaryView
import com.mellavex.android.widgets.BalanceWidgetProvider
import kotlin.math.abs
import moxy.presenter.InjectPresenter
import moxy.presenterScope

class SummaryFragment : ToolbarFragment<BalanceBinding>(R.layout.fragment_summary), SummaryView, NewIntentListener {

    /**
     * Moxy injects this presenter; every reload, support-chat and deferred-video request goes
     * through it.
     */
    @InjectPresenter
    lateinit var presenter: SummaryPresenter

    /**
     * Assigned in onActivityCreated. init, scrollToVideos and the divider lambda read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HomeFeedAdapter
    private val historyLocker = SingleTapLocker()
    /**
     * Null until onCreateView runs. It is saved with the instance state and checked before the
     * support chat opens.
     */
    private var discovery: FeatureDiscoveryHolder? = null

    /**
     * Builds the feed in a fixed order: banners, users count, config, videos, history header,
     * history items, footer. With only a config and no history, the list is [config, header(true),
     * footer]. With all inputs null and empty history, the list is empty and no header or footer
     * is added.
     */
    override fun init(advices: List<BannerModel>?, count: UsersCountModel?, config: ConfigModel?, videos: List<BannerModel>?, history: List<OperationModel>) {
        val data = mutableListOf<Any>()
        advices?.also { data += BannersModel(it) }
        // At this point data is non-empty only if banners were given, so the users count never
        // appears without banners.
        if(data.isNotEmpty() && count != null && config != null && !config.disableUsersCount) data += count
        if (config != null) {
            data += config
        }
        // Videos need a non-empty list and a config whose disableVideoBanners is false.
        if (data.isNotEmpty() && videos?.isNotEmpty() == true && config?.disableVideoBanners?.not() == true) data += VideosModel(videos)
        if (data.isNotEmpty() || history.isNotEmpty()) {
            // The header's flag is true when there is no history, e.g. shown above an empty
            // history section.
            data.add(HistoryHeaderModel(history.isEmpty()))
        }
        data.addAll(history)
        // The footer is added only when the feed shows something.
        if (data.isNotEmpty()) data += HistoryFooterModel()
        adapter.animateTo(data)

        // The divider lambda looks at the item after each position, so decorations are recomputed
        // after the list changes.
        binding.rvItems.invalidateItemDecorations()
    }

    override fun initBalance(model: BalanceModel) {
        binding.model = model
        // The same balance is pushed to the home-screen widgets. The widget update is skipped when
        // the fragment has no context.
        context?.also { BalanceWidgetProvider.updateAllWidgets(it, model) }
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)
        Analytics.logScreen("History")

        setHasOptionsMenu(true)
        with(binding) {
            // context!! throws if the fragment is detached. The shared view pool may be null when
            // no cache provider is found.
            adapter = HomeFeedAdapter(context!!,
                    ArrayList(), findViewCacheProvider()?.viewPool, presenter.presenterScope)
            rvItems.adapter = adapter
            rvItems.addItemDecoration(RecyclerDividerDecoration(context!!,
                    sizeRes = R.dimen.divider,
                    drawableRes = R.drawable.divider,
                    startOffset = 8,
                    params = 8,
                    needDrawToStart = { _, _ -> false },
                    needDrawToEnd = { item, position -> item is OperationModel && adapter.items.getOrNull(position + 1) is OperationModel }))
            rvItems.addItemDecoration(ShadowDecoration(context!!, type = OperationModel::class))
            rvItems.addItemDecoration(LastItemSpacingDecoration(R.dimen.bottom_navigation_offset))
            rvItems.addItemDecoration(PlaceholderDecoration(context!!, R.layout.item_empty, R.id.tv_message, R.string.do_first_transfer, null, 48))
            // Fades, moves and scales the header views while the app bar collapses
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                model?.also { model ->
                    val max = contentLayout.height - toolbar.height
                    // progress runs from 0 (expanded) to 1 (collapsed). For example, max 300 and
                    // offset -150 give progress 0.5 and innerProgress 0.5.
                    val progress = abs(verticalOffset.toFloat()) / max
                    val innerProgress = 1 - progress
                    leftIcon.translationY = abs(verticalOffset.toFloat())
                    rightIcon.translationY = abs(verticalOffset.toFloat())
                    balanceText.alpha = innerProgress
                    subtitleText.alpha = innerProgress
                    actionButton.alpha = innerProgress
                    // The left icon fades only when the balance is positive; otherwise it stays
                    // fully opaque.
                    leftIcon.alpha = if (model.balance > 0) innerProgress else 1f
                    titleText.pivotX = 0f
                    titleText.pivotY = titleText.height.toFloat()
                    // Scales the title from 1 when expanded down to 0.9 when collapsed; at
                    // progress 0.5 it is 0.95. Both axes pivot on the bottom-left corner.
                    titleText.scaleX = .9f * progress + innerProgress
                    titleText.scaleY = titleText.scaleX
                    // The offset is multiplied by progress, so the title sits in its layout place
                    // when expanded and reaches the full shift only when collapsed.
                    titleText.translationY = ((subtitleText.height + (subtitleText.layoutParams as ViewGroup.MarginLayoutParams).topMargin).toFloat() - ((toolbar.height - statusBarHeight).toFloat() -
                            titleText.height * titleText.scaleX) / 2f) * progress
                    // Shifts the title 36dp right at full collapse.
                    titleText.translationX = dpToPx(36f) * progress
                }
            })
            rvItems.setRecycledViewPool(findViewCacheProvider()?.viewPool)
            srlItems.setOnRefreshListener { presenter.reload() }
            srlItems.setDistanceToTriggerSync(AppUtils.getDistanceToTrigger())
            srlItems.setColorSchemeColors(color(R.color.primary))
            actionButton.setOnClickListener {
                // Opens the refund screen with CLEAR_TOP and no request code.
                showActivity(RefundActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
            }
            // The check uses the TRANSFER entry, but the holder shown was built for the support
            // action.
            if (Settings.discoveryInfo.contains(DiscoveryType.TRANSFER)) {
                showDiscovery()
            }
        }
        // Seeds an empty feed and a zero balance, so the widgets are also set to 0 until the
        // presenter sends data.
        init(null, null, null, null, listOf())
        initBalance(BalanceModel(0.0))
    }

    fun showDiscovery(){
        // Does nothing when the holder is missing or has already been shown.
        discovery?.takeIf { !it.wasShown }?.show()
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // The history broadcast must carry a "model" extra; a missing one throws on !!.
        receiver({
            onHistoryItemSelect(it.getObject<OperationModel>("model")!!)
        }, "currency.salam.android.ACTION_HISTORY_ITEM_SELECT")

        receiver({
            // A missing intent or "id" extra sends 0.
            presenter.showVideoDeferred(it?.getIntExtra("id", 0) ?: 0)
        }, "currency.salam.android.ACTION_SHOW_VIDEO")
    }

    override fun scrollToVideos() {
        // Collapses the app bar without animation, then puts the first videos row at the top. It
        // does nothing if the feed has no VideosModel.
        lifecycleScope.launchUI {
            binding.appBar.setExpanded(false, false)
            val position = adapter.items.indexOfFirst { it is VideosModel }
            if(position >= 0){
                (binding.rvItems.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.support, menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets the holder restore its state from inState in onCreateView.
        discovery?.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View {
        val view = super.onCreateView(inflater, container, inState)

        // The cast throws if the host activity is not an AppCompatActivity.
        discovery = FeatureDiscoveryHolder(activity as AppCompatActivity,
                inState, binding.toolbar, R.id.action_support, DiscoveryType.SUPPORT)

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_support -> {
                // A tap while the discovery overlay is visible only dismisses into nothing: the
                // chat stays closed, and the event is still reported as handled.
                if(discovery?.isShownNow != true) {
                    presenter.openSupportChat()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun refresh(show: Boolean) {
        // Called by the presenter to start or stop the swipe-refresh spinner.
        binding.srlItems.isRefreshing = show
    }

    private fun onHistoryItemSelect(item: OperationModel) {
        // Each selection goes through the locker's singleTap wrapper.
        historyLocker.singleTap {
            // Flight operations open the ticket only when their status is successful; other flight
            // taps do nothing.
            if (item.type == OperationType.AVIA) {
                if (item.status?.isSuccess == true) {
                    val args = bundle("id" to item.id)
                    showActivity(MyTicketActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
                    Analytics.logEvent("Tab", "Main", "AviaTicketClick")
                }
            } else {
                // Other operations navigate to the transfer details screen, with the transfer type
                // mapped from the operation type.
                findNavController().navigate(SummaryFragmentDirections.actionSummaryToTransferDetails(item.id, TransferType.fromOperationType(item.type)))
                Analytics.logEvent("Tab", "Main", "TransferClick")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // The intent's contents are ignored; any new intent just reloads.
        presenter.reload()
    }

    override fun onUpdate() {
        super.onUpdate()
        presenter.reload()
    }

    override fun showVideo(model: BannerModel) {
        // The video URL is passed under the "model" key together with the title.
        val args = bundle("model" to model.url, "title" to model.title)
        showActivity(YoutubeActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }
}
