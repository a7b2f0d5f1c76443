/*
 * Shows the transfer menu as a grid of payment items built from the ConfigModel held in
 * TransferPresenter. Setup in onActivityCreated creates the adapter, restores any config saved in
 * the state bundle and listens for alert dialog results. A progress loader is shown on resume
 * while the presenter has no config yet. onUpdate starts a presenter update. init turns a config
 * and profile into list items. showAlert clears the list and raises a connection error dialog, and
 * the result of that dialog switches to the main tab.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.os.Bundle
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import com.briletec.navigation.findNavView
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showDialog
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.PaymentAdapter
import com.mellavex.android.databinding.RecyclerToolbarBinding
import com.mellavex.android.decoration.LastItemSpacingDecoration
import com.mellavex.android.decoration.TopSpacingDecoration
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.PaymentModel
import com.mellavex.android.model.ProfileProvider
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.TransferPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.spanSizeLookup
import com.mellavex.android.views.ConfigAlertView
import kotlinx.coroutines.Job
import moxy.presenter.InjectPresenter

class TransferFragment : ToolbarFragment<RecyclerToolbarBinding>(R.layout.fragment_transfer), ConfigAlertView {

    @InjectPresenter
    lateinit var presenter: TransferPresenter

    private lateinit var adapter: PaymentAdapter

    private var job: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Analytics.logScreen("Transfer")

        adapter = PaymentAdapter(ArrayList())
        with(binding.rvItems) {
            adapter = this@TransferFragment.adapter
            // Each cell's span width comes from the spanCount of the item at that position in the
            // adapter's current list. Inside this block, adapter means the RecyclerView's
            // property, so the qualified name reaches the fragment's field.
            spanSizeLookup { position -> this@TransferFragment.adapter.currentList[position].spanCount }

            addItemDecoration(TopSpacingDecoration(R.dimen.transfer_menu_top))
            addItemDecoration(LastItemSpacingDecoration(R.dimen.bottom_navigation_offset))
        }

        // The key exists only if onSaveInstanceState found a non-null config. If the stored object
        // still reads back as null, a config that blocks all services is drawn instead. The
        // profile is passed only when the host activity is a ProfileProvider.
        if (savedInstanceState?.containsKey("model") == true) {
            presenter.config = savedInstanceState.getObject<ConfigModel>("model")
            val config = presenter.config ?: ConfigModel.createBlockAllServices()
            init(config, (activity as? ProfileProvider)?.profile)
        }

        receiver({ intent ->
            intent?.let { alertIntent ->
                DialogResult.fromIntent(alertIntent)?.let { alertDialogResult ->
                    onAlertResult(alertIntent, alertDialogResult)
                }
            }
        }, "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT")
    }

    override fun onResume() {
        super.onResume()
        if (presenter.config == null) {
            showProgress(LoaderMode.ACTION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The config goes into the bundle as a Serializable under "model", the same key that
        // onActivityCreated reads.
        presenter.config?.let { outState.putSerializable("model", it) }
    }

    override fun onUpdate() {
        super.onUpdate()
        // Any update still running is cancelled first, so at most one job from this fragment is
        // live at a time.
        job?.cancel()
        job = presenter.update()
    }

    @Suppress("UNCHECKED_CAST")
    override fun init(config: ConfigModel, profile: ProfileModel?) {

        val oldList = adapter.currentList
        val newList = buildNewList(config, profile?.hasOperations)

        adapter.submitList(newList)
        // This compares the lists by their contents. The view scrolls back to the top only when
        // the items actually changed, not on every refresh with the same config.
        if (oldList != newList) {
            binding.rvItems.scrollToPosition(0)
        }
    }

    private fun buildNewList(model: ConfigModel, hasOperations: Boolean?): List<PaymentModel> {
        // The A/B layout is only used for Russian-language users without operations
        return if (presenter.isAishaEnabled != null &&
            Settings.language == "ru" &&
            hasOperations == false) {
            PaymentModel.buildABTesting(model, presenter.isAishaEnabled ?: false)
        } else {
            PaymentModel.build(model)
        }
    }

    override fun showAlert() {
        // The menu is emptied so no stale items stay under the dialog.
        adapter.submitList(emptyList())
        activity?.let {
            val args = ErrorDialog.args(
                title = R.string.app_name,
                message = R.string.error_connection,
                cancelButtonText = R.string.everything_clear,
                cancelable = false,
                dismissOnTouchOutside = false)
            // The "noInternet" tag comes back in the DialogResult, and onAlertResult matches on
            // it.
            it.showDialog(ErrorDialog::class, args, "noInternet")
        }
    }

    private fun onAlertResult(intent: Intent, alertDialogResult: DialogResult) {
        // Only the "noInternet" result is handled. It selects the main navigation tab if a
        // navigation view is found, and any other tag is ignored.
        when (alertDialogResult.tag) {
            "noInternet" -> findNavView()?.selectTab(R.navigation.nav_main)
        }
    }

    companion object

}
