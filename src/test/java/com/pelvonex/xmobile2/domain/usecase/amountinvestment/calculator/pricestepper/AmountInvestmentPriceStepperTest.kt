/*
 * Tests AmountInvestmentPriceStepper with a facade that hands out trampolines, so work the stepper
 * schedules on them runs on the calling thread. stepped sets a start price, applies one step and
 * reads the price once.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper

import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountInvestmentPriceStepperTest {

    private val schedulers = object : ISchedulersFacade {
        override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
        override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
    }

    private fun stepped(start: String, step: AmountInvestmentPriceStepper.() -> Unit): BigDecimal =
        AmountInvestmentPriceStepper(schedulers).run {
            setPrice(BigDecimal(start)).blockingAwait()
            step()
            getPriceOnce().blockingGet()
        }

    @Test
    fun `steps move to the neighbouring multiple of five and never below zero`() {
        // Up from 12.3 goes to 15.0, keeping one decimal. Up from 10, already a multiple of five,
        // goes on to 15. Down from 12.3 gives 10.0, and down from 10 gives 5.
        assertEquals(BigDecimal("15.0"), stepped("12.3") { increasePrice().blockingAwait() })
        assertEquals(BigDecimal("15"), stepped("10") { increasePrice().blockingAwait() })
        assertEquals(BigDecimal("10.0"), stepped("12.3") { decreasePrice().blockingAwait() })
        assertEquals(BigDecimal("5"), stepped("10") { decreasePrice().blockingAwait() })
        // At zero, a step down keeps 0.
        assertEquals(BigDecimal("0"), stepped("0") { decreasePrice().blockingAwait() })
    }

    @Test
    fun `the state marks zero invalid with no way down`() {
        val stepper = AmountInvestmentPriceStepper(schedulers)
        stepper.setPrice(BigDecimal.ZERO).blockingAwait()

        // Zero counts as invalid, and only a step up is offered.
        assertEquals(
            AmountInvestmentPriceStepper.State(valid = false, increaseAvailable = true, decreaseAvailable = false),
            stepper.observeState().blockingFirst(),
        )
    }
}
