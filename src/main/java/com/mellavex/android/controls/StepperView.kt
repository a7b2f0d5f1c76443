/*
 * Shows a counter with minus and plus buttons, inflated from a data-binding layout. Clicks change
 * count by one and then call onCountChanged. Setting count from code updates the text but does not
 * notify. Disabling the view hides the four control views.
 */
package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mellavex.android.R
import com.mellavex.android.databinding.ViewStepperBinding

class StepperView : ConstraintLayout {

    /**
     * The initializer sets the backing field directly, so the setter does not touch binding before
     * init() runs. For that reason init() writes the first text itself.
     */
    var count: Int = 1
        set(value) {
            field = value
            binding.tvCount.text = count.toString()
        }

    var onCountChanged:((count: Int) -> Unit)? = null

    private lateinit var binding: ViewStepperBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stepper, this, true)
        binding.tvCount.text = count.toString()

        binding.btnMinus.setOnClickListener {
            onStepClick(it)
        }
        binding.btnPlus.setOnClickListener {
            onStepClick(it)
        }
    }

    /**
     * A view whose id matches neither button leaves count unchanged but still triggers
     * onCountChanged.
     */
    private fun onStepClick(view: View?) {
        if (view?.id == R.id.btn_minus)
            count -= 1
        else if (view?.id == R.id.btn_plus)
            count += 1

        this.onCountChanged?.invoke(count)
    }

    private fun showControls(isShow: Boolean) {
        // INVISIBLE keeps the controls' space in the layout while they are hidden.
        binding.vMinus.visibility = (if (isShow) VISIBLE else View.INVISIBLE)
        binding.vPlus.visibility = (if (isShow) VISIBLE else View.INVISIBLE)
        binding.btnPlus.visibility = (if (isShow) VISIBLE else View.INVISIBLE)
        binding.btnMinus.visibility = (if (isShow) VISIBLE else View.INVISIBLE)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        showControls(enabled)
    }
}
