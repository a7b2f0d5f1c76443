/*
 * Plays a staged data-checking animation inside a list item and reports the result once. The first
 * bind fades the title in; when that ends, the progress bar runs from 0 to 0.7 and a Lottie
 * animation plays on the status icon. Each drawable's end is awaited in the activity's lifecycle
 * scope, and the view's id picks the next stage: the sender stage either waits in an infinite
 * rotation or moves the bar to 0.9 and plays the info icon, and the receiver stage fills the bar
 * and calls onAnswer. Progress lives in flags on the model, so a rebind resumes or shows the
 * finished state, and a START_ANIM payload continues a stage that was waiting in the rotation.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.addCallbacks
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.controls.ImageProgressBar
import com.mellavex.android.databinding.DataCheckingBinding2
import com.mellavex.android.model.helper.HelperDataCheckingModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.awaitEnd
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperDataCheckingHolder(
    parent: ViewGroup,
    private val onAnswer: (Int, HelperFieldType, String, Any) -> Unit
) : BindingViewHolder<DataCheckingBinding2>(parent, R.layout.item_helper_data_checking) {

    private var animatorSet: AnimatorSet? = null
    /**
     * Assigned only in createProgressBarAnimation or the START_ANIM path; any use before either of
     * these throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBar: ImageProgressBar

    private var displayJob: Job? = null

    /**
     * Runs when the title animation set ends: it records that the intro was shown, starts the
     * bar's first leg (0 to 0.7 over 3500 ms), plays the status icon and rebinds.
     */
    fun animationEndCallback(animator: Animator?) {
        val dataChecking = binding.dataChecking as HelperDataCheckingModel
        dataChecking.dataCheckingAnimationShown = true

        createProgressBarAnimation()

        startDrawableAnimation(binding.statusIcon)
        update(dataChecking)
    }

    // Continues the checking sequence once the given drawable has finished playing
    private fun createDrawableCallback(view: ImageView, drawable: LottieDrawable): Job? {
        // If the context is not an activity, the chain yields null and no later stage runs for
        // this drawable.
        return context.asActivity()?.lifecycleScope?.launchUI {
            drawable.awaitEnd()
            val dataChecking = binding.dataChecking as HelperDataCheckingModel
            when (view.id) {
                R.id.iv_animation_receiver_data -> {
                    // Cancels any answer that is still pending, so no more than one delayed
                    // onAnswer from this holder is waiting.
                    displayJob?.cancel()
                    progressBar.startProgressAnimation(
                        fromValue = 0.9f,
                        toValue = 1f,
                        interpolator = LinearInterpolator(),
                        duration = 400L
                    )
                    // Only the first completion reports; the 400 ms delay matches the 0.9 to 1 bar
                    // leg, and firstDisplay is cleared before onAnswer, so later ends report
                    // nothing.
                    displayJob = if (dataChecking.firstDisplay) {
                        launchHere {
                            delay(400)
                            dataChecking.firstDisplay = false
                            // When nextScript is null, true is sent as the value.
                            onAnswer(
                                dataChecking.id,
                                dataChecking.fieldType,
                                "",
                                dataChecking.nextScript ?: true
                            )
                        }
                    } else null
                }
                R.id.iv_animation_sender_passport_data -> {
                    if (dataChecking.hasNoServerAnswer) {
                        // This flag is what lets a later START_ANIM payload resume from the
                        // rotation.
                        dataChecking.infiniteRotationIsShowing = true
                        progressBar.startProgressRotationAnimation()
                    } else {
                        progressBar.startProgressAnimation(
                            fromValue = 0.7f,
                            toValue = 0.9f,
                            interpolator = LinearInterpolator(),
                            duration = 3500L
                        )
                        dataChecking.senderAnimationShown = true
                        startDrawableAnimation(binding.infoIcon)
                    }
                }
            }
            update(dataChecking)
        }
    }

    private fun createProgressBarAnimation() {
        progressBar = binding.progressBar
        progressBar.clearProcessBar()
        progressBar.startProgressAnimation(
            fromValue = 0f,
            toValue = 0.7f,
            interpolator = AccelerateDecelerateInterpolator(),
            duration = 3500L
        )
    }

    /**
     * Each call builds a new drawable from the asset, read synchronously, so every icon plays and
     * seeks its own instance.
     */
    private fun getLottieDrawable(): LottieDrawable {
        val drawable = LottieDrawable().apply {
            enableMergePathsForKitKatAndAbove(true)
        }
        val compositionResult = LottieCompositionFactory.fromAssetSync(context, "aisha_checking_animation.json")
        drawable.setComposition(compositionResult.value)
        return drawable
    }

    // Fades the title in while sliding it up from 60dp below its position
    private fun startAnimation(): Job? {
        return context.asActivity()?.lifecycleScope?.launchHere {
            // Cancels a previous run so that two sets do not drive the title at once.
            animatorSet?.cancel()
            binding.titleText.apply {
                alpha = 0f
                var startValue = alpha
                var endValue = 1f
                val alphaAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
                    addUpdateListener {
                        binding.titleText.alpha = it.animatedValue as Float
                    }
                    duration = 2000L
                }

                // The current offset is saved as the end before shifting; for example, from 0 the
                // title starts 60 dp lower and slides back to 0.
                endValue = translationY
                translationY += dpToPx(60f).toFloat()
                startValue = translationY
                val translationYAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
                    addUpdateListener {
                        binding.titleText.translationY = it.animatedValue as Float
                    }
                    duration = 2000L
                }

                animatorSet = AnimatorSet().apply {
                    playTogether(alphaAnimator, translationYAnimator)
                    addCallbacks(onEnd = { animationEndCallback(animatorSet) })
                }
                animatorSet?.start()
            }
        }
    }

    /**
     * Registers the wait for the drawable's end, then shows and plays it; both stage views go
     * through here.
     */
    fun startDrawableAnimation(view: ImageView) {
        val drawable = getLottieDrawable()
        createDrawableCallback(view, drawable)
        view.setImageDrawable(drawable)
        drawable.start()
    }

    /**
     * Second bar leg (0.7 to 0.9) after the rotation: the same work as the sender branch when a
     * server answer exists.
     */
    private fun updateProgress(dataChecking: HelperDataCheckingModel) {
        progressBar.startProgressAnimation(
            fromValue = 0.7f,
            toValue = 0.9f,
            interpolator = LinearInterpolator(),
            duration = 3500L
        )
        startDrawableAnimation(binding.infoIcon)
        dataChecking.senderAnimationShown = true
        updateAll(dataChecking)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)

        if (payloads.contains(ItemAction.START_ANIM)) {
            val dataChecking = item as HelperDataCheckingModel
            // The flag is cleared first, so a repeated START_ANIM payload does not continue the
            // stage twice.
            if (dataChecking.infiniteRotationIsShowing) {
                dataChecking.infiniteRotationIsShowing = false
                progressBar = binding.progressBar
                // If the bar already sits at 0.7, the next stage starts at once; otherwise the
                // rotation first settles at 0.7 and then continues.
                if (progressBar.isLastProgressEqualsTo(0.7f)) {
                    updateProgress(dataChecking)
                } else {
                    progressBar.startRotateAnimationWithCallback(0.7f) {
                        updateProgress(dataChecking)
                    }
                }
            }
            updateAll(dataChecking)
        }
    }

    override fun update(item: Any) {
        super.update(item)

        updateAll(item)
    }

    fun updateAll(item: Any) {
        val dataChecking = item as HelperDataCheckingModel
        // wasAnimation is stored on the model, so the intro and the local broadcast happen once
        // per model, not once per rebind.
        if (!dataChecking.wasAnimation) {
            dataChecking.wasAnimation = true
            startAnimation()
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_CREATE_TRANSFER"))
        }
        // After the first report, the bar is shown full and both icons at their last frame, with
        // no replay.
        if (!dataChecking.firstDisplay) {
            binding.progressBar.updateProgress(1f)

            binding.infoIcon.setImageDrawable(getLottieDrawable().also {
                it.progress = 1f
            })

            binding.statusIcon.setImageDrawable(getLottieDrawable().also {
                it.progress = 1f
            })
        }
        binding.dataChecking = dataChecking
        // Applies the binding now rather than on the next frame, so the views match the model on
        // return.
        binding.executePendingBindings()
    }

    companion object
}
