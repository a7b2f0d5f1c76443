package com.mellavex.android.screens.transfers

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.Response
import com.briletec.mvp.applyToActivity
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.receiver
import com.mellavex.android.R
import com.mellavex.android.databinding.SwipeListBinding
import com.mellavex.android.helper.adapter.HelperItemAdapter
import com.mellavex.android.model.helper.BreakProgressInterceptor
import com.mellavex.android.model.helper.HelperAnswerModel
import com.mellavex.android.model.helper.HelperDataCheckingModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperMessageListModel
import com.mellavex.android.model.helper.HelperPaymentDetailsModel
import com.mellavex.android.model.helper.HelperPaymentModel
import com.mellavex.android.model.helper.ScriptTypeProvider
import com.mellavex.android.model.helper.TransferHelperHeaderModel
import com.mellavex.android.model.transfer.BaseTransferCreate
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.presenters.TransferHelperPresenter
import com.mellavex.android.presenters.TransferPaymentPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.KeyboardAwareActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.PaymentView
import com.mellavex.android.views.TransferHelperView
import moxy.presenter.InjectPresenter
import kotlin.coroutines.resume

// The transfer helper Aisha: a chat whose newest block is at the bottom (the list is laid out from its end).
// The helper's steps come from TransferHelperPresenter; the transfer is created and paid through TransferPaymentPresenter.
class TransferHelperActivity :
    KeyboardAwareActivity<SwipeListBinding>(R.layout.activity_transfer_helper, R.id.coordinator),
    TransferHelperView, PaymentView {

    @InjectPresenter
    lateinit var presenter: TransferHelperPresenter

    @InjectPresenter
    lateinit var paymentPresenter: TransferPaymentPresenter

    private lateinit var adapter: HelperItemAdapter

    private val items: List<ScriptTypeProvider>
        get() = adapter.items

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.transfer_helper)
        observeKeyboard()

        adapter = HelperItemAdapter(
            this,
            arrayListOf(),
            onAnswer = { id, type, text, answer ->
                if (answer != null) presenter.processAnswer(id ?: 0, type ?: HelperFieldType.NONE, text, answer)
            },
            onGoToPayment = ::onGoToPayment,
            onActionClick = { presenter.changeScript(it.scriptKey, fieldType = it.fieldType) },
            onEditClick = { presenter.editField(it) },
            addNextBlock = { presenter.checkNextBlock() },
            goToSupportChat = { presenter.openSupportChat() },
            onHeightChanged = { binding.recyclerView.scrollToPosition(0) }
        )
        adapter.footer = TransferHelperHeaderModel()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.isEnabled = false

        receiver({ presenter.processTransfer() }, "currency.salam.android.ACTION_CREATE_TRANSFER")
        receiver({ onEditAction(it) }, "currency.salam.android.ACTION_ACTION")
        receiver({ setEditEnabled(true) }, "currency.salam.android.ACTION_ENABLE")
        receiver({ exit() }, "currency.salam.android.ACTION_EXIT")
        receiver({ showProgress(LoaderMode.ACTION) }, "currency.salam.android.ACTION_SHOW_PROGRESS")
        receiver({ binding.recyclerView.scrollToPosition(0) }, "currency.salam.android.ACTION_SCROLL_TO_POSITION")
    }

    override fun onResume() {
        super.onResume()
        // Back from sharing the receipt: the helper goes on
        presenter.getReturnAwait()?.let {
            presenter.setReturnAwait(null)
            it.resume(Unit)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6) {
            when (resultCode) {
                3 -> finish()
                2, RESULT_OK -> {
                    Analytics.logEvent("Aisha", "Payment", "Successful")
                    paymentPresenter.updateTransferData()
                }
            }
        }
    }

    override fun onShowKeyboard(height: Int) = presenter.setHasKeyboard(true)

    override fun onHideKeyboard() = presenter.setHasKeyboard(false)

    // The receipt's edit button: the given field is asked again from its answer on
    private fun onEditAction(intent: Intent) {
        val type = intent.getSerializableExtra("mode") as? HelperFieldType ?: return
        items.firstOrNull { it.fieldType == type && it is HelperAnswerModel }?.let { presenter.editField(it) }
    }

    private fun setEditEnabled(enabled: Boolean) {
        items.filterIsInstance<HelperAnswerModel>().forEach { it.editEnable = enabled }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
    }

    // The created transfer is paid on the payment page
    private fun onGoToPayment() {
        val transfer = presenter.getTransfer() ?: return
        paymentPresenter.needToProceed = false
        paymentPresenter.result = transfer
        paymentPresenter.processCreationResult(transfer)
    }

    // The data check ends: on with the script, or to the script that nextScript names
    private fun finishChecking(nextScript: Pair<String, Int>?) {
        val checking = items.filterIsInstance<HelperDataCheckingModel>().firstOrNull() ?: return
        checking.nextScript = nextScript
        checking.hasNoServerAnswer = false
        adapter.notifyItemChanged(adapter.toNotifyPosition(items.indexOf(checking)), ItemAction.START_ANIM)
    }

    private fun remove(count: Int) {
        items.take(count).forEach { (it as? BreakProgressInterceptor)?.breakProgress = true }
        adapter.animateTo(items.drop(count))
    }

    override fun addItem(provider: ScriptTypeProvider) {
        adapter.animateTo(listOf(provider) + items)
        binding.recyclerView.scrollToPosition(0)
        // The calculation holds for the 15 minutes of the rate
        if (provider is HelperPaymentDetailsModel) presenter.startTimer()
    }

    override fun removeFirstItem() {
        if (items.isNotEmpty()) remove(1)
    }

    // Removes the newest answered block of the field and everything after it
    override fun removeAfter(type: HelperFieldType) {
        val index = items.indexOfFirst { it.fieldType == type && it !is HelperMessageListModel }
        if (index >= 0) remove(index + 1)
    }

    override fun createTransfer(create: BaseTransferCreate, confirm: Boolean) {
        // The sender's data could not be saved: the transfer can't be made
        if (!confirm) {
            finishChecking(Pair("goToChatScript", 0))
            return
        }
        paymentPresenter.needToProceed = true
        paymentPresenter.transfer(create)
    }

    override fun proceedTransfer(model: TransferModel) {
        presenter.cancelTimer()
        presenter.setTransfer(model)
        finishChecking(presenter.createNextScriptPair(model))
    }

    override fun finish(transfer: TransferModel) {
        presenter.setTransfer(transfer)
        if (items.firstOrNull() is HelperPaymentModel) removeFirstItem()
        when {
            transfer.status.isSuccess -> presenter.changeScript("successScript")
            transfer.status.isProcessing -> presenter.changeScript("processingScript")
            else -> {
                val next = presenter.createNextScriptPair(transfer)
                presenter.changeScript(next?.first ?: "goToChatScript", fieldType = next?.second ?: 0)
            }
        }
    }

    override fun showUrl(params: PaymentParamsModel) {
        applyToActivity(OpenPayWebViewAction(params))
    }

    // The helper has no saved cards to offer: the payment goes on with a new card
    override fun showPaymentMethods(cards: List<PaymentCardModel>, sessionId: String?) {
        paymentPresenter.transfer()
    }

    override fun showCurrencyRateIsExpired() {
        presenter.changeScript("ratesExpiredScript")
    }

    override fun showErrorScreen(url: String?) {
        presenter.changeScript("errorScript", url)
    }

    override fun share(model: TransferModel) {
        AppUtils.shareTransfer(this, model, this)
    }

    override fun disableEdit() = setEditEnabled(false)

    override fun doKeyboardHidden() = hideKeyboard()

    override fun onTimerComplete() {
        presenter.changeScript("ratesExpiredScript")
    }

    override fun sendAnalyticsEvent(eventName: String) {
        Analytics.logEvent("Aisha", eventName, "Show")
    }

    override fun exit() = finish()

    override fun exit(reason: String) {
        Analytics.logEvent("Aisha", "Exit", reason)
        finish()
    }

    override fun showProgress(mode: LoaderMode) = super<TransferHelperView>.showProgress(mode)
    override fun dismissProgress() = super<TransferHelperView>.dismissProgress()
    override fun showError(response: Response<*>) = super<TransferHelperView>.showError(response)
    override fun showError(error: String?) = super<TransferHelperView>.showError(error)
    override fun requestUpdate() = super<TransferHelperView>.requestUpdate()
    override fun userBlock() = super<TransferHelperView>.userBlock()
    override fun accountDeleted() = super<TransferHelperView>.accountDeleted()
    override fun openSupportChat(message: String?) = super<TransferHelperView>.openSupportChat(message)
    override fun openSupportChat(profile: ProfileModel, message: String?) = super<TransferHelperView>.openSupportChat(profile, message)
    override fun showTechnicalScreen() = super<TransferHelperView>.showTechnicalScreen()
}
