package com.mellavex.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.HistoryAdapter
import com.mellavex.android.databinding.ListScreenBinding2
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.presenters.HistoryPresenter
import com.mellavex.android.screens.flights.MyTicketActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.SingleTapLocker
import com.mellavex.android.views.OperationListView
import kotlinx.coroutines.Job
import moxy.presenter.InjectPresenter

// The history tab: the user's operations, page by page, as the filter asks
class HistoryFragment : ToolbarFragment<ListScreenBinding2>(R.layout.fragment_history), OperationListView {

    @InjectPresenter
    lateinit var presenter: HistoryPresenter

    private lateinit var adapter: HistoryAdapter
    private val historyLocker = SingleTapLocker()
    private var nextPageJob: Job? = null
    private var filterItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter screen hands its filter back when the user shows its results
        parentFragmentManager.setFragmentResultListener(HistoryFilterFragment.REQUEST_FILTER, this) { _, result ->
            result.getObject<OperationFilter>("filter")?.let { presenter.changeFilter(it) }
        }
        receiver({
            onHistoryItemSelect(it.getObject<OperationModel>("model")!!)
        }, "currency.salam.android.ACTION_HISTORY_ITEM_SELECT")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("History")

        adapter = HistoryAdapter(context!!, presenter.data)
        adapter.setOnScrollToLastItem { onScrollToLastItem() }
        with(binding) {
            toolbar.setTitle(R.string.history)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener { presenter.reload() }
        }
        updateFilterState(presenter.filter.isEmpty)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.history, menu)
        filterItem = menu.findItem(R.id.action_filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                findNavController().navigate(HistoryFragmentDirections.actionHistoryToHistoryFilter(presenter.filter.copy(false)))
                Analytics.logEvent("Tab", "History", "FilterClick")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun init(operations: List<OperationModel>) {
        binding.refreshLayout.isRefreshing = false
        adapter.animateTo(operations)
        binding.titleText.visibility = if (operations.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun dismissProgress() {
        binding.refreshLayout.isRefreshing = false
    }

    // The filter item says whether a filter is on
    override fun updateFilterState(reset: Boolean) {
        filterItem?.setTitle(if (reset) R.string.filter else R.string.filter_on)
    }

    // Back on the screen, the list is asked again; the first load is the presenter's
    override fun onUpdate() {
        super.onUpdate()
        if (presenter.hasContent) presenter.reload()
    }

    // The last item shown asks for the next page
    private fun onScrollToLastItem() {
        if (nextPageJob?.isActive == true || binding.refreshLayout.isRefreshing) return
        binding.recyclerView.post { nextPageJob = presenter.loadNextPage() }
    }

    private fun onHistoryItemSelect(item: OperationModel) {
        historyLocker.singleTap {
            if (item.type == OperationType.AVIA) {
                val args = bundle("id" to item.id)
                showActivity(MyTicketActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
                Analytics.logEvent("Tab", "History", "AviaTicketClick")
            } else {
                findNavController().navigate(HistoryFragmentDirections.actionHistoryToTransferDetails(item.id, TransferType.fromOperationType(item.type)))
                Analytics.logEvent("Tab", "History", "TransferClick")
            }
        }
    }
}
