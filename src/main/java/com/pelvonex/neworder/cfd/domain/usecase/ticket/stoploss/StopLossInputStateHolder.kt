/*
 * Holds the state of a stop-loss price input and exposes it as a read-only StateFlow. Each public
 * mutator rewrites the state atomically through MutableStateFlow.update, usually aligning the
 * value to its step and recomputing button flags, decimal digits and error text from the same
 * aligned value. The assisted Factory supplies the config and omd, which also build the
 * interpolator that every state carries. onPriceUpdate stores the latest mid price, which
 * updateSelected uses as the starting value when nothing is entered, so the field is only
 * prefilled once a price has arrived.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig
import com.pelvonex.neworder.common.components.input.interpolator.TpSlInputValueInterpolator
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

class StopLossInputStateHolder @AssistedInject constructor(
    @Assisted private val config: StopLossConfig,
    @Assisted private val omd: BigDecimal,
    inputValueInterpolatorFactory: TpSlInputValueInterpolator.Factory,
    private val createStopLossInputErrorText: CreateStopLossInputErrorText,
) {

    /**
     * Stays null until the first onPriceUpdate, and is written outside the state flow.
     */
    private var midPrice: BigDecimal? = null

    private val decimalFormatter: DecimalFormatter by lazy { XtbDecimalFormatter() }

    /**
     * Built from the same min, max and step rules as the error check, so dragging and validation
     * agree on limits.
     */
    private val interpolator by lazy {
        inputValueInterpolatorFactory.create(
            min = config.min,
            max = config.max,
            omd = omd,
            stepRules = config.stepRules
        )
    }

    /**
     * The initial state is created during construction and reads the lazy interpolator and
     * formatter, so those delegates must be declared above this line or they would not exist yet.
     */
    private val stateFlow = MutableStateFlow(createInitialState())
    val state: StateFlow<StopLossInputState>
        get() = stateFlow.asStateFlow()

    private fun formatErrorText(inputValue: BigDecimal?): String? =
        createStopLossInputErrorText.getErrorText(inputValue, config)

    /**
     * An empty value enables both buttons; at the limit itself the button turns off, e.g. with min
     * 0.5 the value 0.5 disables minus.
     */
    private fun isMinusEnabled(value: BigDecimal?) = value == null || value > config.min

    private fun isPlusEnabled(value: BigDecimal?) = value == null || value < config.max

    private fun withInputValue(
        state: StopLossInputState,
        inputValue: BigDecimal?,
    ): StopLossInputState {

        // Every derived field below is computed from the aligned value, so the buttons and error
        // describe exactly what is shown.
        val activeStep = inputValue.findStep(config.stepRules, config.min)
        val alignedNewInput = inputValue.alignToStep(activeStep)

        return state.copy(
            currentValue = alignedNewInput,
            minusEnabled = isMinusEnabled(alignedNewInput),
            plusEnabled = isPlusEnabled(alignedNewInput),
            maxDecimalDigits = activeStep.precision,
            errorText = formatErrorText(alignedNewInput),
        )
    }

    /**
     * Starts empty and unselected; the decimal digits come from the scale of min, e.g. min 0.01
     * gives 2.
     */
    private fun createInitialState(): StopLossInputState {
        return StopLossInputState(
            currentValue = null,
            minusEnabled = true,
            plusEnabled = true,
            interpolator = interpolator,
            maxDecimalDigits = config.min.scale(),
            formatter = decimalFormatter,
            selected = false,
            enabled = config.enabled,
            trailingStopState = StopLossInputState.TrailingStop(
                enabled = config.trailingStopEnabled,
                selected = false
            ),
            errorText = null,
        )
    }

    /**
     * Rounds up to the step's precision without aligning to the step multiple, e.g. precision 2
     * turns 1.2341 into 1.24. Only currentValue changes here, and a null value stays null.
     */
    fun roundToStep() {
        stateFlow.update { current ->
            current.copy(
                currentValue = current.currentValue?.let { currentValue ->
                    val activeStep = currentValue.findStep(config.stepRules, config.min)
                    currentValue.setScale(activeStep.precision, RoundingMode.CEILING)
                }
            )
        }
    }

    /**
     * Only the selected flag changes, and enabled keeps the value taken from the config.
     */
    fun setTrailingStopSelected(selected: Boolean) {
        stateFlow.update { current ->
            current.copy(
                trailingStopState = current.trailingStopState.copy(
                    selected = selected
                )
            )
        }
    }

    /**
     * Deselecting clears the value and error, but the button flags and digits are still computed
     * from the aligned value.
     */
    fun updateSelected(selected: Boolean) {
        stateFlow.update { current ->
            // Without an entered value, start from the last mid price
            val activeStep = (current.currentValue ?: midPrice).findStep(config.stepRules, config.min)
            val alignedInputValue = (current.currentValue ?: midPrice).alignToStep(activeStep)
            // The error is only shown while the input is selected.
            val error = if (selected) formatErrorText(alignedInputValue) else null
            val newInput = if (selected) alignedInputValue else null

            current.copy(
                currentValue = newInput,
                minusEnabled = isMinusEnabled(alignedInputValue),
                plusEnabled = isPlusEnabled(alignedInputValue),
                maxDecimalDigits = activeStep.precision,
                selected = selected,
                errorText = error,
            )
        }
    }

    /**
     * Emits no new state; the mid price is only used on the next updateSelected call.
     */
    fun onPriceUpdate(ask: BigDecimal, bid: BigDecimal, mid: BigDecimal) {
        midPrice = mid
        interpolator.updateBounds(ask, bid)
    }

    /**
     * A null input is allowed and stands for an empty field.
     */
    fun updateInputValue(inputValue: BigDecimal?) {
        stateFlow.update { current ->
            withInputValue(current, inputValue)
        }
    }

    /**
     * Only config and omd vary per instance; Dagger injects the other constructor arguments.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            config: StopLossConfig,
            omd: BigDecimal,
        ): StopLossInputStateHolder
    }
}
