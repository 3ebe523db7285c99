/*
 * Keeps the state of a stepped price input built from a PriceInputConfig, which is supplied
 * through the assisted Factory. Each new value is matched to a step rule with findStep and aligned
 * with alignToStep. That rule's precision becomes the allowed number of decimal digits. The minus
 * and plus flags follow where the value sits against min and max. roundToStep is a separate pass
 * that only changes the scale of the current value.
 */
package com.pelvonex.neworder.common.components.input.stateholder

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.interpolator.PriceInputValueInterpolator
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.price.alignToStep
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.xui.compose.XtbDecimalFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PriceInputStateHolder @AssistedInject constructor(
    @Assisted val config: PriceInputConfig,
    inputValueInterpolatorFactory: PriceInputValueInterpolator.Factory,
) {

    private val decimalFormatterLazy = lazy { XtbDecimalFormatter() }
    private val decimalFormatter: DecimalFormatter
        get() = this.decimalFormatterLazy.value

    /**
     * Built once from min, max and step rules during createState. It is then carried unchanged
     * through every later copy of the state.
     */
    private val interpolatorLazy = lazy {
        inputValueInterpolatorFactory.create(
            min = this.config.min,
            max = this.config.max,
            stepRules = this.config.stepRules,
        )
    }
    private val interpolator: PriceInputValueInterpolator
        get() = this.interpolatorLazy.value

    /**
     * Must stay below the lazy fields. createState reads them during construction, and a field
     * declared after this line would still be null here.
     */
    private val state = MutableStateFlow(this.createState())

    fun getState(): StateFlow<PriceInputState> = this.state.asStateFlow()

    private fun createState(): PriceInputState {
        val step = this.config.default.findStep(
            this.config.stepRules,
            this.config.min,
        )
        val value = this.config.default.alignToStep(step)
        return PriceInputState(
            currentValue = value,
            minusEnabled = this.config.default == null || this.config.default > this.config.min,
            plusEnabled = this.config.default?.let { it < this.config.max } ?: true,
            interpolator = this.interpolator,
            maxDecimalDigits = step.precision,
            formatter = this.decimalFormatter,
        )
    }

    fun updateInputValue(inputValue: BigDecimal?) {
        val state = this.state
        state.update {
            // The step is looked up again for every input, so maxDecimalDigits can change as the
            // value moves between step rules. A null value keeps both buttons enabled.
            val step = inputValue.findStep(
                this.config.stepRules,
                this.config.min,
            )
            val value = inputValue.alignToStep(step)
            it.copy(
                currentValue = value,
                minusEnabled = value == null || value > this.config.min,
                plusEnabled = value == null || value < this.config.max,
                maxDecimalDigits = step.precision,
            )
        }
    }

    fun roundToStep() {
        this.state.update {
            val inputValue = it.currentValue
            val roundedInput = inputValue?.let { value ->
                val step = value.findStep(
                    this.config.stepRules,
                    this.config.min,
                )
                // CEILING rounds toward positive infinity: with precision 2, 1.2345 becomes 1.24
                // and -1.2345 becomes -1.23. A null value stays null, and nothing is aligned to
                // the step size here.
                value.setScale(step.precision, RoundingMode.CEILING)
            }
            it.copy(currentValue = roundedInput)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            config: PriceInputConfig,
        ): PriceInputStateHolder
    }
}
