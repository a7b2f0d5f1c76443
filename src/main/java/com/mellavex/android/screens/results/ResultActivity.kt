package com.mellavex.android.screens.results

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.ResultBinding
import com.mellavex.android.model.ResultModel
import com.mellavex.android.presenters.ResultPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.ResultView
import moxy.presenter.InjectPresenter

// The outcome of an operation ("model"): icon, headline, description and a button that closes it with RESULT_OK
class ResultActivity : ProtectedActivity<ResultBinding>(R.layout.activity_result), ResultView {

    @InjectPresenter
    lateinit var presenter: ResultPresenter

    private val category get() = intent.getStringExtra("category")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getObject<ResultModel>("model")!!
        binding.setResult(model)
        binding.executePendingBindings()
        supportActionBar?.title = model.title
        binding.button.setOnClickListener {
            category?.let { Analytics.logEvent(it, "Result", "CompleteClick") }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.support, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_support -> {
            presenter.openSupportChat()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
