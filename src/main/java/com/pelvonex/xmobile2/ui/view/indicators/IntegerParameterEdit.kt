/*
 * A labelled integer editor built on BigDecimalEditView that relays clicks and non-null changes to
 * callers' callbacks. Unlike the float editor, its change callback receives the new value already
 * converted to Int. Title, value and limits live in the inflated child views, apart from a copy of
 * the limits kept here.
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

class IntegerParameterEdit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding = IndicatorNumericParamEditBinding.inflate(layoutInflater, this, true)

    var onValueChanged: (Int) -> Unit = {}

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
    var value: Int
        get() = binding.valueEdit.value.toInt()
        set(value) {
            // BigDecimal(Int) is exact, so any Int written here reads back unchanged.
            binding.valueEdit.value = BigDecimal(value)
        }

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
                if (value != null)
                    // Null values are skipped, and a fractional value is truncated before it is
                    // passed on.
                    onValueChanged(value.toInt())
            }
        })
    }
}
