/*
 * Shows one transfer's details with buttons for the receipt, the support chat, repeating the
 * transfer, sharing it and copying its number. On creation the model comes from saved state, else
 * from the navigation args, and the presenter loads it by id only when both lack one. The
 * presenter reports back through the TransferView callbacks init, initConfig and exit, and the
 * fragment keeps the model and config on the presenter so onSaveInstanceState can store them. An
 * exit shows an error dialog tagged "exit", whose result arrives through a broadcast receiver and
 * pops the back stack.
 */
package com.mellavex.android.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briletec.navigation.findNavView
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showSnackbar
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import com.mellavex.android.R
import com.mellavex.android.databinding.TransferBinding
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.presenters.TransferDetailsPresenter
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.TransferView
import moxy.presenter.InjectPresenter

class TransferDetailsFragment : ToolbarFragment<TransferBinding>(R.layout.fragment_transfer_details), TransferView {
    private val args by navArgs<TransferDetailsFragmentArgs>()

    /**
     * A present model's type wins over args.type, so a loaded model decides which config flag and
     * repeat handler apply.
     */
    private val type get() = args.model?.type ?: args.type

    @InjectPresenter
    lateinit var presenter: TransferDetailsPresenter

    private fun initNeutral() {
        // Placeholder shown while no transfer model is available, for example during loading by
        // id.
        binding.transfer = LoadingTransferModel()
    }

    /**
     * Marks the model to show its additional info before binding it, and falls back to the
     * placeholder on null.
     */
    override fun init(model: TransferModel?) {
        if (model != null) {
            model.additionalInfoVisibility = true
            binding.transfer = model
        } else initNeutral()
    }

    /**
     * Only the branch for the current type can match. For example, with type UZCARD,
     * disableUzcardTransfers true and an empty text, nothing returns early and the button ends
     * disabled.
     */
    override fun initConfig(config: ConfigModel) {
        with(binding) {

            // Repeat stays available for a disabled type only when there is a text explaining why
            if ((!config.disableCisTransfers || (config.disableCisTransfersText?.isNotEmpty() == true)) && type == TransferType.CIS) {
                buttonThree.also { it.isEnabled = true }
                return
            }

            if ((!config.disableElcartTransfers || (config.disableElcartTransfersText?.isNotEmpty() == true)) && type == TransferType.ELCARD) {
                buttonThree.also { it.isEnabled = true }
                return
            }

            if ((!config.disableKortiTransfers || (config.disableKortiTransfersText?.isNotEmpty() == true)) && type == TransferType.KORTI) {
                buttonThree.also { it.isEnabled = true }
                return
            }

            if ((!config.disableUzcardTransfers || (config.disableUzcardTransfersText?.isNotEmpty() == true)) && type == TransferType.UZCARD) {
                buttonThree.also { it.isEnabled = true }
                return
            }

            // Reached for any type other than the four checked, or for a disabled type whose text
            // is null or empty.
            buttonThree.isEnabled = false
        }
    }

    override fun exit(message: String) {
        activity?.showDialog(ErrorDialog::class, ErrorDialog.args(message = message), "exit")
    }

    /**
     * Results with a null value or any tag other than "exit" are ignored.
     */
    private fun onAlertResult(result: DialogResult?) {
        if (result == null) return

        when (result.tag) {
            "exit" -> {
                findNavView()?.popBackStack()
            }
        }
    }

    private fun onNumberClick(view: View?) {
        val context = context ?: return
        val view = view ?: return

        // The menu holds a single copy entry with id 0, so the click handler does not need to
        // check which item was picked.
        val popupMenu = PopupMenu(context, view)
        popupMenu.menu.add(0, 0, 0, R.string.copy)
        popupMenu.setOnMenuItemClickListener(::onNumberCopyClick)
        popupMenu.show()
    }

    private fun onNumberCopyClick(item: MenuItem): Boolean {
        // The clip text is the bound transfer's formattedNumber. Returning true marks the menu
        // click as handled.
        val clipBoard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(string(R.string.series_and_number), binding.transfer?.formattedNumber)
        clipBoard.setPrimaryClip(clipData)

        activity?.showSnackbar(string(R.string.copied_to_clipboard))
        return true
    }

    private fun onReceiptClick(view: View?) {
        val model = binding.transfer ?: return
        // The success screen gets the current model, the analytics category for this type and a
        // "mode" flag set to true.
        val args = bundle(
            "model" to model,
            "category" to Analytics.category(type),
            "mode" to true
        )
        showActivity(TransferSuccessActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }

    private fun onRefundClick(view: View?) {
        presenter.openSupportChat()
    }

    private fun onRepeatClick(view: View?) {
        // A non-empty disable text means the service is off but explained, so the text is shown
        // instead of repeating. Otherwise the type's handler screen opens with the presenter's
        // model.
        val text = presenter.config?.disableTextBy(type)
        if (text?.isNotEmpty() == true) {
            activity?.showDialog(ErrorDialog::class, ErrorDialog.args(message = text), ErrorDialog::class.buildTag())
        } else {
            type.handler?.also {
                val args = bundle("model" to presenter.model)
                showActivity(it, args)
            }

            // Logged whenever no disable text is shown, even if the type has no handler.
            Analytics.logEvent("TabMain", "TransferDetails", "RetryTransferClick")
        }
    }

    private fun onReportClick(view: View?) {
        binding.transfer?.also { AppUtils.shareTransfer(activity!!, it, this) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An UNKNOWN type leaves before any presenter, binding or listener setup.
        if (type == TransferType.UNKNOWN) {
            findNavController().navigateUp()
            return
        }

        Analytics.logScreen("TransferDetails")
        // A saved model takes priority over the one passed in args.
        val model = if (savedInstanceState != null) savedInstanceState.getObject<TransferModel>("model") else null
        presenter.model = model ?: args.model

        init(presenter.model)

        // An id of -1 means no id, so nothing is loaded and the placeholder stays.
        if (presenter.model == null && args.transferId != -1)
            presenter.loadTransferDetails(args.transferId, type)

        presenter.config = if (savedInstanceState != null) savedInstanceState.getObject<ConfigModel>("config") else null
        // Until a config is restored or delivered, the block-all config from
        // createBlockAllServices decides the repeat button.
        initConfig(presenter.config ?: ConfigModel.createBlockAllServices())

        with(binding) {
            // The maximum trigger distance stops a pull gesture from ever starting a refresh.
            swipeRefresh.setDistanceToTriggerSync(Int.MAX_VALUE)
            buttonThree.setOnClickListener(::onRepeatClick)
            buttonFour.setOnClickListener(::onReportClick)
            buttonOne.setOnClickListener(::onReceiptClick)
            buttonTwo.setOnClickListener(::onRefundClick)
            textSecond.setOnClickListener(::onNumberClick)
        }

        receiver({
            onAlertResult(DialogResult.fromIntent(it))
        }, "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 3, the returned receiver replaces the bound transfer's receiver, and
        // invalidateAll rebinds the views to show it.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            binding.transfer?.receiverModel = data.getObject<ReceiverModel>("model")!!
            binding.invalidateAll()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-null values are written, under the same keys onActivityCreated reads back.
        presenter.model?.also { outState.putSerializable("model", it) }
        presenter.config?.also { outState.putSerializable("config", it) }
    }

    override fun onUpdate() {
        super.onUpdate()
        // Asks the presenter for a fresh config on every update.
        presenter.loadConfig()
    }

    companion object
}
