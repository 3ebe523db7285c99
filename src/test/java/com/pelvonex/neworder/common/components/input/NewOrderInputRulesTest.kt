/*
 * Exercises the new order's shared input rules with real classes. A size holder enables or
 * disables its stepper buttons against the configured bounds. The state-holder factory keeps or
 * replaces a stored size depending on the trading mode and the config. The price-step helpers
 * choose a step from ordered rules and snap a price onto it. Coroutines run on
 * Dispatchers.Unconfined, so state is checked right after each call with no test scheduler.
 */
package com.pelvonex.neworder.common.components.input

import com.pelvonex.neworder.common.components.input.formatter.AmountValueFormatter
import com.pelvonex.neworder.common.components.input.formatter.VolumeValueFormatter
import com.pelvonex.neworder.common.components.input.interpolator.SizeInputValueInterpolator
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.price.Step
import com.pelvonex.neworder.common.components.input.model.price.StepRule
import com.pelvonex.neworder.common.components.input.model.price.alignToStep
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.CreateSizeInputStateHolder
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig
import com.pelvonex.neworder.common.database.TradingInstrumentSettings.TradingMode
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The new order's input rules: which stepper buttons a size enables, how a stored size is taken
 * back or replaced, and which step a price snaps to.
 */
class NewOrderInputRulesTest {

    /**
     * Unconfined starts coroutines in the calling thread, so interpolator work finishes within the
     * call that starts it.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Builds a real SizeInputStateHolder with real formatters; the interpolator factory is
     * supplied here only to pass in the test dispatchers.
     */
    private val holderFactory = object : SizeInputStateHolder.Factory {
        override fun create(
            initialValue: BigDecimal,
            volumeConfig: SizeInputConfig.Volume,
            amountConfig: SizeInputConfig.Amount,
            switchEnabled: Boolean,
            defaultInputMode: SizeInputState.InputMode,
        ) = SizeInputStateHolder(
            initialValue, volumeConfig, amountConfig, switchEnabled, defaultInputMode,
            AmountValueFormatter(), VolumeValueFormatter(),
            object : SizeInputValueInterpolator.Factory {
                // Each interpolator gets the same Unconfined dispatchers.
                override fun create(min: BigDecimal, max: BigDecimal, step: BigDecimal, precision: Int, formatter: com.pelvonex.neworder.common.components.input.formatter.IValueFormatter) =
                    SizeInputValueInterpolator(min, max, step, precision, formatter, dispatchers)
            },
        )
    }

    /**
     * The tests' results show that the first volume value, 1, replaces a dropped size, and that
     * 0.1 and 10 are the bounds at which minus and plus turn off. Amount investment is disallowed.
     */
    private val sizeConfig = SizeConfig(
        volume = SizeInputConfig.Volume(InputConfig(BigDecimal("1"), BigDecimal("0.1"), BigDecimal("10"), BigDecimal("0.1"), 1)),
        amount = SizeInputConfig.Amount(InputConfig(BigDecimal("100"), BigDecimal("10"), BigDecimal("1000"), BigDecimal("1"), 0)),
        allowAmountInvestment = false,
    )

    /**
     * Checks button state at an inner value, at each bound, and with an empty field.
     */
    @Test
    fun `a size inside the range enables both buttons and one at a bound disables that side`() {
        // Starts at volume 1 with the unit switch enabled, in volume mode.
        val holder = holderFactory.create(BigDecimal("1"), sizeConfig.volume, sizeConfig.amount, true, SizeInputState.InputMode.VOLUME)
        // 1 lies strictly between 0.1 and 10, so both buttons are on.
        assertTrue(holder.getState().value.minusEnabled)
        assertTrue(holder.getState().value.plusEnabled)

        // 0.1 is the lower bound, so only minus turns off.
        holder.setInputValue(BigDecimal("0.1"))
        assertFalse(holder.getState().value.minusEnabled)
        assertTrue(holder.getState().value.plusEnabled)

        // 10 is the upper bound, so only plus turns off.
        holder.setInputValue(BigDecimal("10"))
        assertTrue(holder.getState().value.minusEnabled)
        assertFalse(holder.getState().value.plusEnabled)

        // An emptied field can be stepped either way.
        holder.setInputValue(null)
        // A null input has no bound to hit, so both buttons stay enabled.
        assertTrue(holder.getState().value.minusEnabled)
        assertTrue(holder.getState().value.plusEnabled)
    }

    /**
     * Checks which stored sizes the factory keeps and which it replaces with the default volume.
     */
    @Test
    fun `a stored amount is dropped for the default volume when amounts are not allowed, an off-step volume too`() {
        // A real validator, so keeping or dropping a value follows the config's actual checks.
        val create = CreateSizeInputStateHolder(ValidateInputValueByConfig(), holderFactory)

        // A stored amount of 250 in VALUE mode while amounts are not allowed.
        val fromAmount = create.createStateHolder(sizeConfig, BigDecimal("250"), TradingMode.VALUE).getState().value
        // The mode falls back to volume.
        assertEquals(SizeInputState.InputMode.VOLUME, fromAmount.inputMode)
        // The amount is not converted: the default volume of 1 replaces it.
        assertEquals(SizeInputValue.Volume(BigDecimal("1")), fromAmount.primaryValue)

        // 2.05, with two decimals, does not fit the volume config and is replaced by 1.
        val offStep = create.createStateHolder(sizeConfig, BigDecimal("2.05"), TradingMode.VOLUME).getState().value
        assertEquals(SizeInputValue.Volume(BigDecimal("1")), offStep.primaryValue)

        // 2.5 passes validation and is kept as stored.
        val kept = create.createStateHolder(sizeConfig, BigDecimal("2.5"), TradingMode.VOLUME).getState().value
        assertEquals(SizeInputValue.Volume(BigDecimal("2.5")), kept.primaryValue)
    }

    /**
     * Checks step lookup and the rounding that follows it.
     */
    @Test
    fun `a price takes the step of the last rule it reaches and snaps to the nearest step`() {
        // From price 0 the step is 0.01 with 2 decimals; from 100 it is 0.5 with 1 decimal.
        val rules = listOf(
            StepRule(BigDecimal("0"), Step(BigDecimal("0.01"), 2)),
            StepRule(BigDecimal("100"), Step(BigDecimal("0.5"), 1)),
        )
        // 120.85 reaches both thresholds, and the later rule (100) wins; 0.01 is the fallback
        // step.
        val step = BigDecimal("120.85").findStep(rules, BigDecimal("0.01"))
        assertEquals(Step(BigDecimal("0.5"), 1), step)
        // 120.85 equals 241 × 0.5 plus 0.35. Since 0.35 is above half a step (0.25), it rounds up
        // to 121, and the step's scale of 1 gives 121.0.
        assertEquals(BigDecimal("121.0"), BigDecimal("120.85").alignToStep(step))
        // Half of 0.05 is 0.025, so a remainder of 0.027 goes up.
        assertEquals(BigDecimal("1.05"), BigDecimal("1.027").alignToStep(Step(BigDecimal("0.05"), 2)))
        // findStep accepts a null receiver and still yields the 0.01 step with 2 decimals.
        assertEquals(Step(BigDecimal("0.01"), 2), null.findStep(rules, BigDecimal("0.01")))
    }
}
