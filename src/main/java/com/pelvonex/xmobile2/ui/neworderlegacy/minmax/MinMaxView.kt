/*
 * Custom ConstraintLayout that inflates the min-max layout into itself. Once setViewModel is
 * called, it sets the label texts from the view model's resources. It then observes the low, high
 * and progress values to fill the value fields and slide the current-price indicator.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.xmobile2.databinding.MinMaxLayBinding

class MinMaxView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttributes) {

    fun getLayoutInflater(): LayoutInflater = inflaterLazy.value

    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    /**
     * Must stay below inflaterLazy: property initializers run in declaration order, and this
     * inflation reads inflaterLazy through getLayoutInflater.
     */
    private val binding = MinMaxLayBinding.inflate(getLayoutInflater(), this, true)

    fun setViewModel(viewModel: IMinMaxViewModel, lifecycleOwner: LifecycleOwner) {
        binding.minLabel.text = context.getText(viewModel.minLabelRes)
        binding.maxLabel.text = context.getText(viewModel.maxLabelRes)
        binding.currentLabel.text = context.getText(viewModel.currentLabelRes)
        viewModel.maxValue.observe(lifecycleOwner) {
            binding.maxValue.setValue(it)
        }
        viewModel.minValue.observe(lifecycleOwner) {
            binding.minValue.setValue(it)
        }
        viewModel.progressFraction.observe(lifecycleOwner) {
            val lp = binding.currentIndicator.layoutParams as LayoutParams
            // Bias 0 puts the indicator at its start constraint and 1 at its end; reassigning
            // layoutParams makes the new bias take effect.
            lp.horizontalBias = it
            binding.currentIndicator.layoutParams = lp
        }
    }
}
