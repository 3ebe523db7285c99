/*
 * Edits a single integer level and has a delete button instead of a title. Value changes go to
 * onLevelChangedAction as truncated Ints, and taps on delete go to onDeleteLevelClickAction. Both
 * are replaceable lambdas that do nothing by default.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvonex.bigdecimal.ui.BigDecimalEditView
import com.pelvonex.bigdecimal.ui.ControlsLimits
import com.pelvonex.xmobile2.databinding.IndicatorLevelEditBinding
import java.math.BigDecimal

class LevelParameterEdit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding = IndicatorLevelEditBinding.inflate(layoutInflater, this, true)

    var value: Int
        get() = binding.valueEdit.value.toInt()
        set(value) {
            // BigDecimal(Int) is exact, so a level written here reads back the same.
            binding.valueEdit.value = BigDecimal(value)
        }

    var onDeleteLevelClickAction: () -> Unit = {}

    var onLevelChangedAction: (Int) -> Unit = {}

    var controlsLimits = ControlsLimits()
        set(value) {
            field = value
            binding.valueEdit.controlsLimits = value
        }

    init {
        @Suppress("LeakingThis")
        binding.valueEdit.value = BigDecimal.ONE
        binding.valueEdit.setTitleVisibility(false)
        // The tap only invokes the action, and removing this view is left to whatever sets the
        // action.
        binding.deleteButton.setOnClickListener { onDeleteLevelClickAction() }
        binding.valueEdit.setOnBigDecimalValueChangedListener(object : BigDecimalEditView.OnBigDecimalValueChangedListener {
            override fun onValueCleared() {

            }

            override fun onValueEntered(value: BigDecimal?) {

            }

            override fun onBigDecimalValueChanged(view: BigDecimalEditView?, value: BigDecimal?, oldValue: BigDecimal?) {
                if (value != null)
                    // A null value is ignored, and any other value is truncated to an Int before
                    // it is passed on.
                    onLevelChangedAction(value.toInt())
            }
        })
    }
}
