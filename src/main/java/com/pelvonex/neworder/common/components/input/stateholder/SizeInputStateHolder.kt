/*
 * Keeps the state of an order-size input that can be entered either as an amount or as a volume,
 * each with its own config and formatter. The mode selects the active config. The primary value is
 * what the user edits, and the secondary value holds a figure in the other unit. switchInputMode
 * flips the mode, moves the old primary into the secondary slot and takes the new primary from the
 * secondary, a replacement or the config default. It then rebuilds the whole state with a new
 * interpolator. Values pass through the unit's formatter with the config precision at creation, on
 * a switch and in roundValues, but setInputValue stores input as given.
 */
package com.pelvonex.neworder.common.components.input.stateholder

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter
import com.pelvonex.neworder.common.components.input.interpolator.SizeInputValueInterpolator
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.xui.compose.XtbDecimalFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SizeInputStateHolder @AssistedInject constructor(
    @Assisted private val initialValue: BigDecimal,
    @Assisted private val volumeConfig: SizeInputConfig.Volume,
    @Assisted private val amountConfig: SizeInputConfig.Amount,
    @Assisted private val switchEnabled: Boolean,
    @Assisted private val defaultInputMode: SizeInputState.InputMode,
    @Named("Amount") private val amountFormatter: IValueFormatter,
    @Named("Volume") private val volumeFormatter: IValueFormatter,
    private val sizeInputValueInterpolatorFactory: SizeInputValueInterpolator.Factory,
) {

    private val decimalFormatterLazy = lazy { XtbDecimalFormatter() }
    private val decimalFormatter: DecimalFormatter
        get() = this.decimalFormatterLazy.value

    /**
     * Must stay below decimalFormatterLazy, because createState reads it while the object is still
     * being constructed.
     */
    private val state = MutableStateFlow(this.createState())

    fun getInputMode(): SizeInputState.InputMode = this.state.value.inputMode
    fun getState(): StateFlow<SizeInputState> = this.state.asStateFlow()

    private fun createState(): SizeInputState {
        val config = this.configForMode(mode = this.defaultInputMode)
        // The initial value is placed in the unit of the default mode and passed through that
        // unit's formatter with the config precision.
        val value = when (config) {
            is SizeInputConfig.Amount -> SizeInputValue.Amount(
                value = this.initialValue,
            ).roundValue(precision = config.config.precision)
            is SizeInputConfig.Volume -> SizeInputValue.Volume(
                value = this.initialValue,
            ).roundValue(precision = config.config.precision)
        }
        // Starts empty and, unlike after a switch, in the same unit as the primary value.
        val secondaryValue = when (config) {
            is SizeInputConfig.Amount -> SizeInputValue.Amount(value = null)
            is SizeInputConfig.Volume -> SizeInputValue.Volume(value = null)
        }
        return SizeInputState(
            primaryValue = value,
            secondaryValue = secondaryValue,
            inputMode = this.defaultInputMode,
            interpolator = this.sizeInputValueInterpolatorFactory.create(
                max = config.config.max,
                min = config.config.min,
                step = config.config.step,
                precision = config.config.precision,
                formatter = value.formatter,
            ),
            decimalFormatter = this.decimalFormatter,
            minusEnabled = this.initialValue > config.config.min,
            plusEnabled = this.initialValue < config.config.max,
            switchEnabled = this.switchEnabled,
            maxDecimalDigits = config.config.precision,
        )
    }

    /**
     * Rebuilds the value in its own unit, passing a non-null value through that unit's formatter
     * with the given precision. A null value stays null.
     */
    private fun SizeInputValue.roundValue(
        precision: Int,
    ): SizeInputValue = when (this) {
        is SizeInputValue.Amount -> SizeInputValue.Amount(
            value = this.value?.let { this@SizeInputStateHolder.amountFormatter.format(it, precision) },
        )
        is SizeInputValue.Volume -> SizeInputValue.Volume(
            value = this.value?.let { this@SizeInputStateHolder.volumeFormatter.format(it, precision) },
        )
    }

    // Picks the value taken over as the new primary value after a mode switch
    private fun SwitchValue.resolveValue(
        secondaryValue: BigDecimal?,
        defaultValue: BigDecimal?,
    ): BigDecimal? = when (this) {
        is SwitchValue.Secondary -> secondaryValue ?: defaultValue
        is SwitchValue.Replace -> this.value ?: defaultValue
    }

    /**
     * Stores the value exactly as given, with no formatting and no check of its unit against the
     * current mode.
     */
    fun setSecondaryValue(secondaryValue: SizeInputValue) {
        this.state.update {
            it.copy(
                secondaryValue = secondaryValue,
            )
        }
    }

    fun setInputValue(inputValue: BigDecimal?) {
        this.state.update {
            val config = this.configForMode(mode = it.inputMode)
            // Keeps the unit of the current primary and stores the raw input. A null input leaves
            // both buttons enabled, and with max 10 an input of 10 disables plus.
            val primaryValue = when (it.primaryValue) {
                is SizeInputValue.Amount -> SizeInputValue.Amount(inputValue)
                is SizeInputValue.Volume -> SizeInputValue.Volume(inputValue)
            }
            it.copy(
                primaryValue = primaryValue,
                minusEnabled = inputValue == null || inputValue > config.config.min,
                plusEnabled = inputValue == null || inputValue < config.config.max,
            )
        }
    }

    fun switchInputMode(
        switchValue: SwitchValue,
    ): SizeInputState.InputMode {

        // With switching turned off, the state is left unchanged and the current mode is returned.
        if (!this.switchEnabled) return this.state.value.inputMode

        this.state.update {
            // There are only two modes, so each call toggles and two calls restore the starting
            // mode.
            val inputMode = when (it.inputMode) {
                SizeInputState.InputMode.VOLUME -> SizeInputState.InputMode.AMOUNT
                SizeInputState.InputMode.AMOUNT -> SizeInputState.InputMode.VOLUME
            }
            val config = this.configForMode(mode = inputMode)

            val primaryValue = when (config) {
                is SizeInputConfig.Amount -> SizeInputValue.Amount(
                    value = switchValue.resolveValue(it.secondaryValue.value, config.config.default),
                )
                is SizeInputConfig.Volume -> SizeInputValue.Volume(
                    value = switchValue.resolveValue(it.secondaryValue.value, config.config.default),
                )
            }
            // The old primary moves unchanged into the other unit's slot. A later switch back with
            // Secondary therefore brings it back as the primary.
            val secondaryValue = when (config) {
                is SizeInputConfig.Amount -> SizeInputValue.Volume(
                    value = it.primaryValue.value,
                )
                is SizeInputConfig.Volume -> SizeInputValue.Amount(
                    value = it.primaryValue.value,
                )
            }
            // Only the new primary goes through the formatter at the new mode's precision. The
            // secondary keeps the old primary's full scale.
            val roundedValue = primaryValue.roundValue(precision = config.config.precision)

            SizeInputState(
                primaryValue = roundedValue,
                secondaryValue = secondaryValue,
                inputMode = inputMode,
                interpolator = this.sizeInputValueInterpolatorFactory.create(
                    max = config.config.max,
                    min = config.config.min,
                    step = config.config.step,
                    precision = config.config.precision,
                    formatter = primaryValue.formatter,
                ),
                decimalFormatter = this.decimalFormatter,
                minusEnabled = primaryValue.value?.let { value -> value > config.config.min } == true,
                plusEnabled = primaryValue.value?.let { value -> value < config.config.max } == true,
                switchEnabled = this.switchEnabled,
                maxDecimalDigits = config.config.precision,
            )
        }
        // The mode is read back from the flow after the update has been applied.
        return this.state.value.inputMode
    }

    fun roundValues() {
        this.state.update {
            // Uses maxDecimalDigits, which holds the active config's precision from creation or
            // the last switch. The secondary value is left untouched.
            it.copy(
                primaryValue = it.primaryValue.roundValue(
                    precision = it.maxDecimalDigits,
                ),
            )
        }
    }

    /**
     * Chooses the formatter by the value's unit. It is also handed to the interpolator, so both
     * format in the same unit.
     */
    private val SizeInputValue.formatter: IValueFormatter
        get() = when (this) {
            is SizeInputValue.Amount -> this@SizeInputStateHolder.amountFormatter
            is SizeInputValue.Volume -> this@SizeInputStateHolder.volumeFormatter
        }

    /**
     * The when checks in createState and switchInputMode branch on the returned config's subtype
     * to build the value in that unit.
     */
    private fun configForMode(
        mode: SizeInputState.InputMode,
    ) = when (mode) {
        SizeInputState.InputMode.VOLUME -> this.volumeConfig
        SizeInputState.InputMode.AMOUNT -> this.amountConfig
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialValue: BigDecimal,
            volumeConfig: SizeInputConfig.Volume,
            amountConfig: SizeInputConfig.Amount,
            switchEnabled: Boolean,
            defaultInputMode: SizeInputState.InputMode,
        ): SizeInputStateHolder
    }
}
