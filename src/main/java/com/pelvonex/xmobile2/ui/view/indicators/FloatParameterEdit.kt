/*
 * A labelled numeric editor that shows a BigDecimalEditView's value as a Float and passes its
 * clicks and non-null changes on to callbacks that callers can replace. The title, value and
 * limits are read from or written to the inflated child views, so this class keeps only a copy of
 * the limits and the two callbacks.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvonex.bigdecimal.ui.BigDecimalEditView
import com.pelvonex.bigdecimal.ui.ControlsLimits
import com.pelvonex.xmobile2.databinding.IndicatorNumericParamEditBinding
import java.math.BigDecimal

class FloatParameterEdit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding = IndicatorNumericParamEditBinding.inflate(layoutInflater, this, true)

    /**
     * Set limits on controls
     *
     */
    var controlsLimits = ControlsLimits()
        set(value) {
            field = value
            // The field copy is what the getter returns, and each assignment also passes the same
            // object to the editor.
            binding.valueEdit.controlsLimits = value
        }

    /**
     * The callback takes no argument, so a listener reads value to get the new number.
     */
    var onValueChanged: () -> Unit = {}

    var onValueClick: () -> Unit = {}

    /**
     * Set or return title
     *
     */
    var title: String
        get() = binding.titleView.text.toString()
        set(value) {
            binding.titleView.text = value
        }

    /**
     * Set or return the value
     *
     */
    var value: Float
        get() = binding.valueEdit.value.toFloat()
        set(value) {
            // BigDecimal(Double) keeps the exact binary value, so 0.1f is stored as
            // 0.100000001490116119384765625, and a NaN or infinite float makes it throw
            // NumberFormatException.
            binding.valueEdit.value = BigDecimal(value.toDouble())
        }

    init {
        @Suppress("LeakingThis")
        binding.valueEdit.value = BigDecimal.ONE
        binding.valueEdit.setTitleVisibility(false)
        binding.valueEdit.setOnValueClickListener { onValueClick() }
        binding.valueEdit.setOnBigDecimalValueChangedListener(object : BigDecimalEditView.OnBigDecimalValueChangedListener {
            override fun onValueCleared() {

            }

            override fun onValueEntered(value: BigDecimal?) {

            }

            override fun onBigDecimalValueChanged(view: BigDecimalEditView?, value: BigDecimal?, oldValue: BigDecimal?) {
                // A null new value is dropped, and no callback is made for it.
                if (value != null)
                    onValueChanged()
            }
        })
    }
}
