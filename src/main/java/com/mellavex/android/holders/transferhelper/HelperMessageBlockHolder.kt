/*
 * Shows a helper chat bubble, either filled in at once or revealed through a staged animation.
 * update picks the path from the model's wasAnimation flag: an item that has already animated is
 * filled by updateAll, and any other item is blanked and kept at alpha 0 until a START_ANIM
 * payload launches playAnim in a coroutine. playAnim fades the bubble in with dots, measures the
 * final size with full content, animates the size to it while calling onHeightChanged, then binds
 * the content and fades the text in. animatorSet and animationJob hold the running animation state
 * across calls.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.drawable
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.databinding.HelperMessageBinding
import com.mellavex.android.model.helper.HelperAction
import com.mellavex.android.model.helper.HelperButton
import com.mellavex.android.model.helper.HelperMessageModel
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperMessageBlockHolder(
    parent: ViewGroup,
    private val onActionClick: (HelperAction) -> Unit,
    private val onHeightChanged: () -> Unit
) : BindingViewHolder<HelperMessageBinding>(parent, R.layout.item_helper_message_block) {

    /**
     * The animator set of the current stage; each stage of playAnim replaces it, so cancelling it
     * stops only the latest stage.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * The coroutine running playAnim; onDetach and both update overloads cancel it before anything
     * new is shown.
     */
    private var animationJob: Job? = null

    private fun createImageView(resId: Int): View {
        return ImageView(context).apply {
            setImageDrawable(drawable(resId))
        }
    }

    private fun createLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            bottomMargin = dpToPx(15f)
        }
    }

    /**
     * The model is marked as animated first, so any later rebind takes the updateAll path instead
     * of replaying the sequence.
     */
    private fun playAnim() = launchHere {
        (item as HelperMessageModel).wasAnimation = true

        animatorSet?.cancel()
        binding.dots.alpha = 1f
        binding.tvMessage.alpha = 0f
        binding.tvMessage.text = ""
        binding.container.background = (item as HelperMessageModel).bubble
        // Resetting to wrap content makes the current size, holding just the dots, the start point
        // of the size animation.
        binding.container.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.container.requestLayout()

        val containerAlpha = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                binding.container.alpha = it.animatedValue as Float
            }
        }
        containerAlpha.duration = 200
        animatorSet = AnimatorSet().apply {
            playTogether(containerAlpha)
        }
        animatorSet?.start()
        // The later stages run only if the job is not cancelled during this wait.
        delay(1000)

        // Measure the container with its full content, then clear it again before animating to that size
        binding.tvMessage.text = (item as HelperMessageModel).text
        setImages((item as HelperMessageModel).imageResources)
        setButton((item as HelperMessageModel).button)

        // AT_MOST caps the width at the root width minus 4 dp, so long text wraps instead of
        // widening the bubble; a height spec of 0 is UNSPECIFIED, which lets the content take its
        // full height.
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(binding.root.width - dpToPx(4f), View.MeasureSpec.AT_MOST)
        binding.container.measure(widthSpec, 0)

        binding.tvMessage.text = ""
        setImages(null)
        setButton(null)


        val startWidth = binding.container.width
        val widthAnim = ValueAnimator.ofInt(startWidth, binding.container.measuredWidth).apply {
            addUpdateListener {
                // No requestLayout here; the height listener's requestLayout on the same frame
                // applies both sizes.
                binding.container.layoutParams.width = it.animatedValue as Int
            }
        }
        widthAnim.duration = 300

        val startHeight = binding.container.height
        val heightAnim = ValueAnimator.ofInt(startHeight, binding.container.measuredHeight).apply {
            addUpdateListener {
                binding.container.layoutParams.height = it.animatedValue as Int
                binding.container.requestLayout()
                // Called every frame so the owner can react to the growing height.
                onHeightChanged.invoke()
            }
        }
        heightAnim.duration = 300

        val dots = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                binding.dots.alpha = it.animatedValue as Float
            }
        }
        dots.duration = 200
        animatorSet = AnimatorSet().apply {
            playTogether(widthAnim, heightAnim, dots)
        }
        animatorSet?.start()
        // Waits as long as the size animations before content is bound, so the text appears in a
        // bubble already at full size.
        delay(300)
        binding.setMessage((item as HelperMessageModel))
        binding.executePendingBindings()
        setImages((item as HelperMessageModel).imageResources)
        setButton((item as HelperMessageModel).button)


        val alpha = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                binding.tvMessage.alpha = it.animatedValue as Float
            }
        }
        alpha.duration = 200
        animatorSet = AnimatorSet().apply {
            playTogether(alpha)
        }
        animatorSet?.start()
    }

    private fun setButton(button: HelperButton?) {
        binding.btnAction.text = button?.text
        // A null button, null text or empty text hides the button.
        binding.btnAction.visibility = if (button?.text?.isNotEmpty() == true)
            View.VISIBLE
        else
            View.GONE
        // The listener is set even when action is null, in which case a click does nothing; a null
        // button clears the listener.
        binding.btnAction.setOnClickListener(
            if (button != null) View.OnClickListener { button.action?.let { onActionClick.invoke(it) } } else null
        )
    }

    /**
     * Undoes the fixed pixel sizes left by playAnim's animators; the early return skips a needless
     * requestLayout.
     */
    private fun setDefaultSize() {
        if (binding.container.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
            && binding.container.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        )
            return

        binding.container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.container.requestLayout()
    }

    private fun setImages(imageResources: List<Int>?) {
        with(binding.imagesContainer) {
            // Old images are removed first, so repeated calls never stack them; a null or empty
            // list hides the container.
            removeAllViews()
            if (imageResources != null && imageResources.isNotEmpty()) {
                visibility = View.VISIBLE
                imageResources.forEach {
                    addView(createImageView(it), createLayoutParams())
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        animationJob?.cancel()
    }

    override fun update(item: Any) {
        super.update(item)
        animationJob?.cancel()
        animatorSet?.cancel()
        // Any item that is not a HelperMessageModel throws ClassCastException.
        if ((item as HelperMessageModel).wasAnimation) {
            updateAll(item)
        } else {
            // An item that has not animated stays invisible with empty content until START_ANIM
            // arrives.
            binding.container.alpha = 0f
            setImages(null)
            setButton(null)
            binding.setMessage(null)
            binding.executePendingBindings()
            setDefaultSize()
        }
    }

    /**
     * Puts the bubble in its final state: content bound, text shown, dots hidden and default size
     * restored.
     */
    fun updateAll(item: Any) {
        item as HelperMessageModel
        binding.setMessage(item)
        binding.executePendingBindings()
        setImages(item.imageResources)
        setButton(item.button)
        binding.container.alpha = 1f
        binding.dots.alpha = 0f
        binding.tvMessage.alpha = 1f
        setDefaultSize()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        animationJob?.cancel()
        // Both payloads can arrive together; UPDATE is applied first, then the animation starts
        // over.
        if (payloads.contains(ItemAction.UPDATE))
            updateAll(item)
        if (payloads.contains(ItemAction.START_ANIM))
            animationJob = playAnim()
    }

}
