/*
 * Shows the push-message history as a paged RecyclerView with swipe-to-refresh, driven by a Moxy
 * presenter. The presenter loads data and calls init, which clears both loading indicators and
 * animates the adapter to the new list. Scrolling to the last item shows a progress decoration at
 * the list end and asks the presenter for the next page; dismissProgress clears it again. The
 * presenter's data and page number are saved to the Bundle and restored before the first load.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters.MessageAdapter
import com.mellavex.android.databinding.ListBinding
import com.mellavex.android.decoration.LastItemSpacingDecoration
import com.mellavex.android.model.MessageModel
import com.mellavex.android.presenters.PushHistoryPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.MessagesView
import app.ui.decor.ProgressItemDecoration
import app.ui.decor.RecyclerDividerDecoration
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType

class PushHistoryFragment : ToolbarFragment<ListBinding>(R.layout.fragment_push_history), MessagesView {
    @InjectPresenter
    lateinit var presenter: PushHistoryPresenter

    private lateinit var adapter: MessageAdapter

    /**
     * Its state is both what the end-of-list spinner draws from and the flag that blocks a second
     * page request while one is loading.
     */
    private val progress = ProgressItemDecoration(30)

    private fun onRefresh() {
        // Refresh is skipped when the activity is finishing or already detached, since a null
        // activity makes the comparison false.
        if (activity?.isFinishing == false) {
            presenter.reload()
        }
    }

    // Shows the loading indicator at the end of the list and requests the next page
    private fun onScrollToLastItem(holder: RecyclerView.ViewHolder) {
        // Requests no page while one is already loading or a pull-to-refresh is running.
        if (progress.state == ProgressItemDecoration.Position.NONE && !binding.srlItems.isRefreshing) {
            progress.state = ProgressItemDecoration.Position.END
            // Posted because RecyclerView rejects decoration invalidation during a layout or
            // scroll pass, which is where this callback fires.
            binding.rvItems.post { binding.rvItems.invalidateItemDecorations() }
            presenter.loadNextPage()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Analytics.logScreen("PushHistory")

        //restore data
        presenter.getData().addAll((savedInstanceState?.getObject("model") as ArrayList<MessageModel>?)?.toMutableList() ?: mutableListOf())
        // Bundle.getInt yields 0 for a missing key, so a saved state without "page" resets the
        // page to 0; a null state keeps the presenter's value.
        presenter.page = savedInstanceState?.getInt("page") ?: presenter.page

        adapter = MessageAdapter(context!!, mutableListOf())
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(RecyclerDividerDecoration(context!!, colorRes = R.color.divider, sizeRes = R.dimen.divider))
        binding.rvItems.addItemDecoration(progress)
        binding.rvItems.addItemDecoration(LastItemSpacingDecoration(R.dimen.bottom_navigation_offset))

        binding.srlItems.setColorSchemeResources(R.color.accent)
        binding.srlItems.setOnRefreshListener(SwipeRefreshRelay(::onRefresh))
        binding.toolbar.setOnClickListener { binding.rvItems.scrollToPosition(0) }

        // With no adapter items a full reload is started. Paging is attached only after init
        // delivers data, so an empty list cannot trigger next-page loads.
        if (adapter.items.isEmpty()) {
            presenter.reload()
        } else {
            adapter.setOnScrollToLastItem(::onScrollToLastItem)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList so it can be stored as Serializable under the key read back in
        // onActivityCreated.
        outState.putSerializable("model", ArrayList(presenter.getData()))
        outState.putInt("page", presenter.page)
    }

    override fun dismissProgress() {
        super.dismissProgress()
        binding.srlItems.isRefreshing = false
        // Resetting to NONE lets onScrollToLastItem request pages again.
        progress.state = ProgressItemDecoration.Position.NONE
        binding.rvItems.invalidateItemDecorations()
    }

    /**
     * The override only calls super; it exists to attach this tagged state strategy to the
     * progress command.
     */
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) {
        super.showProgress(mode)
    }

    override fun init(items: List<MessageModel>) {
        // Reattached on every init so that paging works after the first load as well as after a
        // reload.
        adapter.setOnScrollToLastItem(::onScrollToLastItem)

        lifecycleScope.launchUI {
            binding.srlItems.isRefreshing = false
            progress.state = ProgressItemDecoration.Position.NONE
            binding.rvItems.invalidateItemDecorations()
            // give the refresh indicator time to hide before the list animates
            delay(200)

            adapter.animateTo(items)
            delay(100)
            // Run again after the animation so the divider and last-item spacing are recomputed
            // for the new item positions.
            binding.rvItems.invalidateItemDecorations()
        }
    }
}
