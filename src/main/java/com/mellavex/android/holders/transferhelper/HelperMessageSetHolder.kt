/*
 * Shows a set of helper messages in one list row, revealing the messages one at a time with an
 * avatar animation and then asking the host for the next block. The update method chooses between
 * an animated reveal and a direct static bind, based on the model's wasAnimation flag. The
 * animated reveal runs as a coroutine in the activity's lifecycleScope. The model's breakProgress
 * flag is shared state: playAnimation clears it, sendEvent sets it, and both the end of the reveal
 * and onDetach check it before calling addNextBlock. Every animation frame that moves or resizes
 * content calls onHeightChanged.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.dpToPx
import com.briletec.utils.addCallbacks
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.adapters.transferhelper.HelperMessageBlocksAdapter
import com.mellavex.android.databinding.HelperListBinding
import com.mellavex.android.model.helper.HelperAction
import com.mellavex.android.model.helper.HelperMessageListModel
import com.mellavex.android.model.helper.HelperMessageModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.dispatchDestroyAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperMessageSetHolder(
    parent: ViewGroup,
    private val onActionClick: ((HelperAction) -> Unit),
    private val addNextBlock: (() -> Unit),
    private val onHeightChanged: (() -> Unit)
) : BindingViewHolder<HelperListBinding>(parent, R.layout.item_helper_message_set) {

    init {
        // The adapter starts empty; playAnimation adds the messages one by one, and update clears
        // them before a new reveal.
        binding.rvMessages.adapter = HelperMessageBlocksAdapter(context, arrayListOf(), onActionClick, onHeightChanged)
    }

    /**
     * Marks the block as handed off, so that the later checks in playAnimation and onDetach skip
     * it, then asks the host for the next block.
     */
    private fun sendEvent() {
        val item = item as HelperMessageListModel
        item.breakProgress = true
        addNextBlock()
    }

    /**
     * Holds the most recently started set; each step replaces it, and it is cancelled when a new
     * reveal starts.
     */
    private var animatorSet: AnimatorSet? = null
    private var animationJob: Job? = null
    /**
     * Returns null when the context is not an activity; then nothing is shown or animated here.
     */
    private fun playAnimation(): Job? {
        return context.asActivity()?.lifecycleScope?.launchHere {
            animatorSet?.cancel()
            val item = item as HelperMessageListModel
            item.breakProgress = false

            val adapter = binding.rvMessages.adapter as HelperMessageBlocksAdapter
            // An empty list still adds one placeholder message with empty text.
            adapter.addItem(item.list.firstOrNull() ?: HelperMessageModel(""))

            binding.ivAvatar.alpha = 0f
            delay(100)
            // Анимация появления
            val showAnim = ValueAnimator.ofFloat(0.6f, 1f)
            showAnim.addUpdateListener {
                binding.ivAvatar.alpha = it.animatedValue as Float
            }
            showAnim.duration = 200

            // Анимация появления
            val sizeAnim = ValueAnimator.ofFloat(1.7f, 1f)
            sizeAnim.addUpdateListener {
                binding.ivAvatar.scaleX = it.animatedValue as Float
                binding.ivAvatar.scaleY = binding.ivAvatar.scaleX
            }
            sizeAnim.startDelay = 100
            sizeAnim.duration = 200

            // Анимация движения вверх
            val delta = itemView.height - (binding.ivAvatar.height / 2f)
            val moveAnim = ValueAnimator.ofFloat(delta, 0f)
            moveAnim.addUpdateListener {
                binding.ivAvatar.translationY = it.animatedValue as Float
                onHeightChanged()
            }
            moveAnim.startDelay = 100
            moveAnim.duration = 300

            animatorSet = AnimatorSet()
            animatorSet?.playTogether(showAnim, sizeAnim, moveAnim)
            animatorSet?.start()

            // A 400ms wait covers the 100ms start delay plus the 300ms move, so the first message
            // starts its own animation after the avatar settles.
            delay(400)

            adapter.notifyItemChanged(0, ItemAction.START_ANIM)
            // Each later message appears 1.5s after the one before it. The list grows by 45dp over
            // 200ms and then returns to WRAP_CONTENT, so the real content height takes over.
            for (i in 1 until item.list.size) {
                delay(1500)
                adapter.addItem(item.list[i])
                val layoutAnim = ValueAnimator.ofInt(
                    binding.rvMessages.height,
                    binding.rvMessages.height + 45f.dpToPx()
                )
                layoutAnim.addUpdateListener {
                    val layoutParams = binding.rvMessages.layoutParams
                    layoutParams.height = it.animatedValue as Int
                    binding.rvMessages.requestLayout()
                    onHeightChanged()
                }
                layoutAnim.addCallbacks(
                    onEnd = {
                        binding.rvMessages.layoutParams.height = WRAP_CONTENT
                        binding.rvMessages.requestLayout()
                    }
                )
                layoutAnim.duration = 200

                animatorSet = AnimatorSet()
                animatorSet?.playTogether(layoutAnim)
                animatorSet?.start()

                // Waits until the 200ms resize is over before starting that message's animation.
                delay(200)
                adapter.notifyItemChanged(i, ItemAction.START_ANIM)
            }

            // Set before the final wait, so a rebind during the last 1.7s shows the static state.
            item.wasAnimation = true
            delay(1700)
            // If breakProgress is true here, sendEvent has already run, for example from onDetach,
            // so it is not repeated.
            if (!item.breakProgress) {
                sendEvent()
            }
        }
    }

    private fun setDefaultSize() {
        if (binding.rvMessages.layoutParams.height != WRAP_CONTENT) {
            binding.rvMessages.layoutParams.height = WRAP_CONTENT
            binding.rvMessages.requestLayout()
        }
    }

    /**
     * The static bind also resets any avatar alpha, scale or offset left by an interrupted reveal.
     */
    private fun updateAll(item: Any) {
        item as HelperMessageListModel
        binding.helperMessages = item
        binding.executePendingBindings()
        binding.rvMessages.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount, ItemAction.UPDATE) }

        binding.ivAvatar.alpha = 1f
        binding.ivAvatar.scaleX = 1f
        binding.ivAvatar.scaleY = 1f
        binding.ivAvatar.translationY = 0f
        setDefaultSize()
    }

    /**
     * When a reveal is cut short, this marks every message as animated and cancels the job. If the
     * block has not handed off yet, it also swaps in an empty adapter, marks the set as animated
     * and requests the next block.
     */
    override fun onDetach() {
        super.onDetach()
        binding.rvMessages.dispatchDestroyAll()
        (item as HelperMessageListModel?)?.list?.forEach { it.wasAnimation = true }
        animationJob?.cancel()
        // Незавершённый показ: сбрасываем список и сразу переходим к следующему блоку
        (item as HelperMessageListModel?)?.let {
            if (!it.breakProgress) {
                binding.rvMessages.adapter = HelperMessageBlocksAdapter(context, arrayListOf(), onActionClick, onHeightChanged)
                (item as HelperMessageListModel?)?.wasAnimation = true
                sendEvent()
            }
        }
    }

    override fun update(item: Any) {
        super.update(item)

        animationJob?.cancel()

        // Before a reveal, the row clears its binding and adapter, so no messages from an earlier
        // item stay visible.
        if (!(item as HelperMessageListModel).wasAnimation) {
            binding.helperMessages = null
            binding.executePendingBindings()
            (binding.rvMessages.adapter as HelperMessageBlocksAdapter).clear()
            setDefaultSize()
            animationJob = playAnimation()
        } else {
            updateAll(item)
        }
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Only the UPDATE payload causes a rebind; other payloads go only to super.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }
}
