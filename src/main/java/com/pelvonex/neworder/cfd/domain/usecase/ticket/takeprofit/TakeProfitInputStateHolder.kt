/*
 * Keeps the editable state of a take-profit price field in a StateFlow and rewrites it when the
 * user types, toggles the field or when prices arrive. Each new value is aligned to the step
 * chosen by the config's step rules. The plus and minus buttons are enabled by strict comparison
 * with the config's max and min, the allowed decimal digits follow the step's precision, and the
 * error text is recomputed. A mid price seeds an empty field only after updatePrices has run; the
 * interpolator takes its range from min, max, omd and the step rules, and its bounds from ask and
 * bid.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig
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

/**
 * Created through Factory: config and omd are supplied per instance, while the interpolator
 * factory and error-text builder are injected.
 */
class TakeProfitInputStateHolder @AssistedInject constructor(
    @Assisted private val config: TakeProfitConfig,
    @Assisted private val omd: BigDecimal,
    private val inputValueInterpolatorFactory: TpSlInputValueInterpolator.Factory,
    private val createTakeProfitInputErrorText: CreateTakeProfitInputErrorText,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            config: TakeProfitConfig,
            omd: BigDecimal,
        ): TakeProfitInputStateHolder
    }

    /**
     * Latest mid price from updatePrices; it stays null until the first call, so updateSelected
     * cannot seed a value before then.
     */
    private var midPrice: BigDecimal? = null

    private val decimalFormatter: DecimalFormatter by lazy {
        XtbDecimalFormatter()
    }

    /**
     * Although lazy, it is built during construction, because the state initializer below reads it
     * through createInitialState.
     */
    private val interpolator: TpSlInputValueInterpolator by lazy {
        inputValueInterpolatorFactory.create(
            config.min,
            config.max,
            omd,
            config.stepRules,
        )
    }

    private val state = MutableStateFlow(createInitialState())

    /**
     * Starts empty and unselected with both buttons enabled; the digit limit comes from min's
     * scale, so a min of 1.25 allows 2 digits until a value sets the step precision.
     */
    private fun createInitialState() = TakeProfitInputState(
        currentValue = null,
        minusEnabled = true,
        plusEnabled = true,
        interpolator = interpolator,
        maxDecimalDigits = config.min.scale(),
        formatter = decimalFormatter,
        selected = false,
        enabled = config.enabled,
        errorText = null,
    )

    private fun createErrorText(inputValue: BigDecimal?) = createTakeProfitInputErrorText.createErrorText(
        inputValue = inputValue,
        takeProfitInputConfig = config
    )

    /**
     * Strict comparison: a value equal to min disables minus, and a null value keeps the button
     * enabled.
     */
    private fun isAboveMin(value: BigDecimal?): Boolean {
        return value == null || value > config.min
    }

    private fun isBelowMax(value: BigDecimal?): Boolean {
        return value == null || value < config.max
    }

    /**
     * Returns a changed copy and leaves selected untouched; the error text is computed from the
     * aligned value, not from the raw input.
     */
    private fun withInputValue(
        state: TakeProfitInputState,
        value: BigDecimal?,
    ): TakeProfitInputState {
        val step = value.findStep(config.stepRules, config.min)
        val adjustedValue = value.alignToStep(step)

        return state.copy(
            currentValue = adjustedValue,
            minusEnabled = isAboveMin(adjustedValue),
            plusEnabled = isBelowMax(adjustedValue),
            maxDecimalDigits = step.precision,
            errorText = createErrorText(adjustedValue)
        )
    }

    /**
     * CEILING rounds toward positive infinity: with precision 2, 1.231 becomes 1.24 and -1.239
     * becomes -1.23. Only currentValue is replaced.
     */
    fun roundValueToStep() {
        state.update {
            val currentValue = it.currentValue
            it.copy(
                currentValue = currentValue?.setScale(
                    currentValue.findStep(config.stepRules, config.min).precision,
                    RoundingMode.CEILING,
                )
            )
        }
    }

    fun getStateFlow(): StateFlow<TakeProfitInputState> =
        state.asStateFlow()

    /**
     * When deselecting, currentValue and errorText are cleared, but the button flags and digit
     * limit are still computed from the aligned value, so they reflect the last value or mid
     * price.
     */
    fun updateSelected(selected: Boolean) {
        state.update {
            // Without an entered value the last mid price is used as the starting point
            val value = it.currentValue ?: midPrice
            val resultStep = value.findStep(config.stepRules, config.min)
            val adjustedValue = value.alignToStep(resultStep)

            it.copy(
                currentValue = if (selected) adjustedValue else null,
                minusEnabled = isAboveMin(adjustedValue),
                plusEnabled = isBelowMax(adjustedValue),
                maxDecimalDigits = resultStep.precision,
                selected = selected,
                errorText = if (selected) createErrorText(adjustedValue) else null
            )
        }
    }

    /**
     * Ask and bid only move the interpolator's bounds; mid is stored without emitting a new state,
     * so it takes effect at the next updateSelected.
     */
    fun updatePrices(
        ask: BigDecimal,
        bid: BigDecimal,
        mid: BigDecimal
    ) {
        midPrice = mid
        interpolator.updateBounds(
            ask = ask,
            bid = bid,
        )
    }

    /**
     * A null input clears the value, enables both buttons and still passes through the error-text
     * check.
     */
    fun updateInputValue(
        inputValue: BigDecimal?
    ) = state.update { withInputValue(state = it, value = inputValue) }
}
