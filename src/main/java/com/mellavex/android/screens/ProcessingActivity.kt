package com.mellavex.android.screens

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.ValueBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.presenters.ProcessingPresenter
import com.mellavex.android.screens.flights.FlightPaySuccessActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.android.views.ProcessingView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

// A paid transfer ("model") or order ("order") that the server still processes: its status is asked again
// while the screen is shown, and once it succeeded the success screen takes over
class ProcessingActivity : ProtectedActivity<ValueBinding>(R.layout.activity_processing), ProcessingView {

    @InjectPresenter
    lateinit var presenter: ProcessingPresenter

    @ProvidePresenter
    fun providePresenter() = ProcessingPresenter(intent.getObject<TransferModel>("model"), intent.getObject<AviaOrderModel>("order"))

    private val category get() = intent.getStringExtra("category")

    private var updateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.processing)
        binding.value = presenter.transfer?.statusDescr ?: presenter.aviaOrder?.status?.descrText
            ?: getString(R.string.transfer_in_processing)
    }

    override fun onResume() {
        super.onResume()
        updateJob = lifecycleScope.launch {
            while (isActive) {
                presenter.updateStatus()
                delay(UPDATE_PERIOD)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        updateJob?.cancel()
    }

    override fun showSuccess(model: TransferModel) {
        showActivity(TransferSuccessActivity::class, bundle("model" to model, "category" to category))
        finish()
    }

    override fun showSuccess(model: AviaOrderModel) {
        showActivity(FlightPaySuccessActivity::class, bundle("ticket" to model))
        finish()
    }

    companion object {
        const val UPDATE_PERIOD = 5_000L
    }
}
