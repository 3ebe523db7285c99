/*
 * Holds an investment amount in a BehaviorStore and lets callers set it, or step it to the next or
 * previous multiple of 5, capped at MAX_PRICE. Observers get either the deduplicated price or a
 * State of three flags, each mapped from the same store. Stepping starts from the first price the
 * store emits.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class AmountInvestmentPriceStepper @Inject constructor(schedulersFacade: ISchedulersFacade) : IAmountInvestmentPriceStepper {
    private val priceStore = BehaviorStore.create<BigDecimal>(schedulersFacade.getMainScheduler())

    data class State(
        val valid: Boolean,
        val increaseAvailable: Boolean,
        val decreaseAvailable: Boolean,
    )

    private fun observeDecreaseAvailable(): Observable<Boolean> {
        return priceStore
            .map { it > minPrice }
            .distinctUntilChanged()
    }

    private fun observeIncreaseAvailable(): Observable<Boolean> {
        return priceStore
            .map { it < MAX_PRICE }
            .distinctUntilChanged()
    }

    /**
     * Valid means above zero and at most MAX_PRICE, so 0 is invalid. Decrease is offered above
     * zero, and increase below MAX_PRICE.
     */
    private fun observeIsPriceValid(): Observable<Boolean> {
        return priceStore
            .map { it > minPrice && it <= MAX_PRICE }
            .distinctUntilChanged()
    }

    /**
     * Emits only once the store holds a price, then again whenever any flag changes.
     */
    override fun observeState(): Observable<State> {
        return Observable
            .combineLatest(
                observeIsPriceValid(),
                observeIncreaseAvailable(),
                observeDecreaseAvailable(),
                ::State,
            )
    }

    override fun observePrice(): Observable<BigDecimal> {
        return priceStore
            .hide()
            .distinctUntilChanged()
    }

    /**
     * Stores the price as given, skipping the negative check and MAX_PRICE cap used by stepping.
     */
    override fun setPrice(price: BigDecimal): Completable {
        return Completable.fromAction { price.storePrice()}
    }

    override fun hasPrice(): Boolean = priceStore.hasValue()

    override fun getPriceOnce(): Single<BigDecimal> {
        return observePrice().firstOrError()
    }

    override fun increasePrice(): Completable {
        return priceStore.firstOrError().flatMapCompletable { price ->
            Completable.fromAction {
                // Moves up to the next multiple of STEP
                val remainder = price.remainder(STEP)
                // Example: 12.3 has remainder 2.3, so it goes to 10.0 and then 15.0. An exact 15
                // goes to 20.
                val closestLowerStep = price.subtract(remainder)
                val nextStep = closestLowerStep.add(STEP)
                nextStep.applyPrice()
            }
        }
    }

    override fun decreasePrice(): Completable {
        return priceStore.firstOrError().flatMapCompletable { price ->
            Completable.fromAction {
                // Moves down to the previous multiple of STEP
                val remainder = price.remainder(STEP)
                var closestHigherStep = price.subtract(remainder)
                // Exact multiples drop a full step, so 15 becomes 10, while 12.3 only snaps to
                // 10.0. A price of 0 becomes -5, which updatePrice discards.
                if (remainder.compareTo(BigDecimal.ZERO) == 0) {
                    closestHigherStep = closestHigherStep.subtract(STEP)
                }
                closestHigherStep.applyPrice()
            }
        }
    }

    private fun BigDecimal.applyPrice() {
        updatePrice(this)
    }

    private fun BigDecimal.storePrice() {
        priceStore.accept(this)
    }

    private fun updatePrice(price: BigDecimal) {
        // Negative steps are dropped and overshoot is clamped. Stepping up from 9999999999999.99
        // gives 10000000000000, which is stored as MAX_PRICE.
        if (price >= BigDecimal.ZERO) {
            priceStore.accept(price.min(MAX_PRICE))
        }
    }

    companion object {
        private val STEP = "5".toBigDecimal()
        private val MIN_PRICE = BigDecimal.ZERO
        private val MAX_PRICE = "9999999999999.99".toBigDecimal()
        /**
         * Exposes the private MIN_PRICE as the exclusive lower bound for validity and decrease.
         */
        val minPrice: BigDecimal
            get() = MIN_PRICE
    }
}
