package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.OperationFilterBinding
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.OperationStatus
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.model.utils.DatePeriodType
import com.mellavex.android.presenters.HistoryFilterPresenter
import com.mellavex.android.screens.data.DatePeriodActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.OperationFilterView2
import moxy.presenter.InjectPresenter

// The filter of the history: operation types, status groups and the period
class HistoryFilterFragment : ToolbarFragment<OperationFilterBinding>(R.layout.fragment_history_filter), OperationFilterView2 {

    private val args by navArgs<HistoryFilterFragmentArgs>()

    @InjectPresenter
    lateinit var presenter: HistoryFilterPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("HistoryFilter")
        if (savedInstanceState == null) {
            presenter.filter = args.filter?.copy(false) ?: OperationFilter()
        }

        // Each row of the layout toggles one type or status group (see OperationFilterBinding2)
        with(binding) {
            toolbar.setTitle(R.string.filter)
            dateToLabel.setOnClickListener { presenter.toggleType(OperationType.CIS) }
            typeLabel.setOnClickListener { presenter.toggleType(OperationType.AVIA) }
            currencyLabel.setOnClickListener { presenter.toggleType(OperationType.ELCARD) }
            sortLabel.setOnClickListener { presenter.toggleType(OperationType.KORTI) }
            resetLabel.setOnClickListener { presenter.toggleStatus(OperationStatus.SUCCESS) }
            statusLabel.setOnClickListener { presenter.toggleStatus(OperationStatus.WAITING) }
            dateFromLabel.setOnClickListener { presenter.toggleStatus(OperationStatus.ERROR) }
            amountLabel.setOnClickListener(::onPeriodClick)
            applyButton.setOnClickListener(::onShowResultsClick)
        }
    }

    override fun init(filter: OperationFilter) {
        binding.setFilter(filter)
        binding.executePendingBindings()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.history_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reset -> {
                presenter.clearFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onPeriodClick(view: View) {
        val popupMenu = PopupMenu(view.context, view)
        DatePeriodType.values().forEach { popupMenu.menu.add(0, it.ordinal, it.ordinal, it.nameId) }
        popupMenu.setOnMenuItemClickListener { item ->
            val type = DatePeriodType.values()[item.itemId]
            if (type == DatePeriodType.CUSTOM) {
                showActivity(DatePeriodActivity::class, bundle("filter" to presenter.filter), Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_PERIOD)
            } else {
                presenter.changeDatePeriodType(type)
            }
            true
        }
        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PERIOD) {
            data.getObject<OperationFilter>("filter")?.let { presenter.changeDatePeriod(it) }
        }
    }

    private fun onShowResultsClick(view: View) {
        parentFragmentManager.setFragmentResult(REQUEST_FILTER, bundle("filter" to presenter.filter))
        findNavController().navigateUp()
        Analytics.logEvent("Tab", "History", "FilterApply")
    }

    companion object {
        const val REQUEST_FILTER = "historyFilter"
        const val REQUEST_PERIOD = 7
    }
}
