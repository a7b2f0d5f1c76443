/*
 * Shows a bottom-sheet list of the actions stored in the fragment arguments under "model", with an
 * optional title stored under "title". Tapping an action broadcasts that action locally and
 * dismisses the dialog, and dragging the sheet to hidden also dismisses it. While the sheet
 * slides, the card's top corner radius animates to 0 once the offset rises above 0.9, and back to
 * 12 dp when it falls to 0.9 or below. onCreateDialog must run first, because it inflates the
 * binding that the slide callback and the animator write to.
 */
package com.mellavex.android.dialogs

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.ActionListAdapter
import com.mellavex.android.databinding.ActionsDialogBinding
import com.mellavex.android.model.chat.MessageActionsModel
import com.mellavex.android.model.utils.BaseAction
import com.mellavex.android.presenters.ActionsPresenter
import com.mellavex.android.utils.addCallback
import com.mellavex.android.utils.getBottomSheet
import com.mellavex.android.views.SupportChatView
import app.ui.decor.DividerDecoration
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

/**
 * Dialog displays list of the actions in list.
 */
class ActionsDialog() : MvpAppCompatDialogFragment(),
    SupportChatView {

    private lateinit var binding: ActionsDialogBinding

    private lateinit var adapter: ActionListAdapter

    private lateinit var bottomSheet: View

    /**
     * Holds the last offset seen by onSlide and starts as NaN. Every comparison with NaN is false,
     * so the first slide callback starts no animation and only records its offset.
     */
    private var slideOffset = Float.NaN

    @InjectPresenter
    lateinit var presenter: ActionsPresenter

    /**
     * One animator serves both directions, and each update writes the same value to both top
     * corners. It touches binding, so it must only run after onCreateDialog.
     */
    private val radiusAnimator = ValueAnimator.ofFloat().apply {
        duration = 200L
        addUpdateListener {
            binding.cardView.leftTopRadius = it.animatedValue as Float
            binding.cardView.rightTopRadius = it.animatedValue as Float
        }
    }

    /**
     * Re-read from the arguments on every access; the !! throws if getObject returns null.
     */
    private val actions: ArrayList<BaseAction>
        get() = getObject<ArrayList<BaseAction>>(arguments, "model")!!

    private val title: String?
        get() = arguments?.getString("title")

    private fun onActionClick(action: BaseAction) {
        context?.sendLocalBroadcast(
            Intent("currency.salam.android.ACTION_ACTION")
                .putExtra("model", action)
        )

        dismiss()
    }

    private fun onSlide(view: View, offset: Float) {
        // Upward crossing: for example, a previous offset of 0.85 and a new one of 0.95 animates
        // from the current radius to 0. Starting from the current radius lets a cancelled run
        // carry on without a jump.
        if (offset > 0.9f && slideOffset <= 0.9f) {
            with(radiusAnimator) {
                cancel()
                setFloatValues(binding.cardView.leftTopRadius, 0f)
                start()
            }
        } else if (offset.isNaN() && slideOffset.isNaN() == false || offset <= 0.9f && slideOffset > 0.9f) {
            with(radiusAnimator) {
                cancel()
                setFloatValues(binding.cardView.leftTopRadius, dpToPx(12f).toFloat())
                start()
            }
        }

        slideOffset = offset
    }

    private fun onStateChanged(view: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        activity!!,
        R.style.Theme_MaterialComponents_BottomSheetDialog
    ).also { dialog ->
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_actions, null, false
        )

        dialog.setContentView(binding.root)

        // If no bottom sheet view is found, the whole block is skipped: no callback, adapter or
        // title is set, and bottomSheet stays uninitialized.
        dialog.getBottomSheet()?.also {
            bottomSheet = it
            bottomSheet.setBackgroundResource(android.R.color.transparent)

            BottomSheetBehavior.from(bottomSheet).apply {
                addCallback(::onSlide, ::onStateChanged)
            }

            adapter = ActionListAdapter(context!!, actions, ::onActionClick)
            binding.rvItems.adapter = adapter
            binding.rvItems.addItemDecoration(DividerDecoration())

            binding.tvTitle.text = title
            // first() throws on an empty action list. Message action lists get a one-line title,
            // and all others get two lines.
            binding.tvTitle.maxLines = if (actions.first() is MessageActionsModel) 1 else 2
            binding.tvTitle.isGone = title.isNullOrEmpty()
            // The divider copies the title's visibility, so it is hidden whenever the title is
            // null or empty.
            binding.divider.visibility = binding.tvTitle.visibility
        }
    }
}
