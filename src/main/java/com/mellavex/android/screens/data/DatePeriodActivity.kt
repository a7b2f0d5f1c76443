package com.mellavex.android.screens.data

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.briletec.ui.utils.makeAsButton
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showDialog
import com.briletec.utils.AppHelper
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.FilterFormBinding
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.presenters.DatePeriodPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.DatePeriodView
import moxy.presenter.InjectPresenter
import java.util.Date

// The custom period of the history filter: the dates from and to, given back as the "filter" result
class DatePeriodActivity : ProtectedActivity<FilterFormBinding>(R.layout.activity_date_period), DatePeriodView {

    @InjectPresenter
    lateinit var presenter: DatePeriodPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("DatePeriod")
        if (savedInstanceState == null) {
            presenter.filter = intent.getObject<OperationFilter>("filter")?.copy(false) ?: OperationFilter()
        }
        supportActionBar?.setTitle(R.string.custom_period)

        binding.primaryInput.makeAsButton { pickDate(TAG_FROM, presenter.filter.from) }
        binding.secondaryInput.makeAsButton { pickDate(TAG_TO, presenter.filter.to) }
        binding.applyButton.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("filter", presenter.filter))
            finish()
        }

        receiver({ intent ->
            val date = intent.getLongExtra("model", -1L)
            val text = AppHelper.DATE_FORMAT.format(Date(date))
            when (intent.getStringExtra("tag")) {
                TAG_FROM -> presenter.changeDateFrom(text)
                TAG_TO -> presenter.changeDateTo(text)
            }
        }, AppDatePickerDialog.ACTION_SELECT_DATE)
    }

    override fun init(filter: OperationFilter) {
        binding.setFilter(filter)
        binding.executePendingBindings()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_reset) {
            presenter.clear()
            true
        } else super.onOptionsItemSelected(item)
    }

    // Dates (unix seconds) can be picked up to today
    private fun pickDate(tag: String, date: Long?) {
        val args = AppDatePickerDialog.args(date?.let { it * 1000L } ?: System.currentTimeMillis(), 0L, System.currentTimeMillis())
        showDialog(AppDatePickerDialog::class, args, tag)
    }

    companion object {
        private const val TAG_FROM = "tagFrom"
        private const val TAG_TO = "tagTo"
    }
}
