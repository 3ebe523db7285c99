/*
 * Builds one stop-loss and one take-profit price flow through subclass factories, from the
 * instrument, step rules and VWAP that the calculator supplies, and exposes Completables that act
 * on those flows. Each flow is assembled lazily on first access and then cached, so the
 * calculator's Singles are subscribed at most once per flow and later operations reuse that
 * result. The Completables are cold: each action runs only when the caller subscribes, after the
 * cached flow has been emitted.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal

abstract class CalculatorFlow<T : IPriceFlow<out PriceFlowState>, M : IPriceFlow<out PriceFlowState>>(calculator: Calculator) {

    // The price flow is cached, so every action below works on the same instance

    private val stopLossPriceFlow = lazy {
        // Instrument and step rules are zipped into the factory call, then the new flow is zipped
        // with the VWAP and given onVwap before it is emitted, so subscribers never receive a flow
        // without it. cache() also replays an error, so a failed source is not retried.
        calculator.getInstrumentSingle().zipWith(calculator.getStepRuleSingle()).map {
            createStopLossPriceFlow(it.first, it.second)
        }.zipWith(calculator.getVwapSingle()).map {
            it.first.onVwap(it.second)
            return@map it.first
        }.cache()

    }

    private val takeProfitPriceFlow = lazy {
        // Same assembly as the stop-loss flow, using the take-profit factory and the same
        // calculator Singles.
        calculator.getInstrumentSingle().zipWith(calculator.getStepRuleSingle()).map {
            createTakeProfitPriceFlow(it.first, it.second)
        }.zipWith(calculator.getVwapSingle()).map {
            it.first.onVwap(it.second)
            return@map it.first
        }.cache()
    }

    /**
     * Reading either property creates the lazy Single, but the pipeline itself runs only on the
     * first subscription.
     */
    val stopLossPriceFlowSingle: Single<T> get() = stopLossPriceFlow.value
    val takeProfitPriceFlowSingle: Single<M> get() = takeProfitPriceFlow.value


    abstract fun createStopLossSource(): Single<IValueCalculator>

    abstract fun createTakeProfitSource(): Single<IValueCalculator>

    abstract fun createStopLossPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>
    ): T

    abstract fun createTakeProfitPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>
    ): M

    fun activeStopLoss(isActive: Boolean) = stopLossPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            if (isActive) {
                it.stop()
            } else {
                it.start()
            }
        }
    }

    fun activeTakeProfit(isActive: Boolean) = takeProfitPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            if (isActive) {
                it.stop()
            } else {
                it.start()
            }
        }
    }

    fun decreaseStopLoss() = stopLossPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            it.clear()
        }
    }

    fun decreaseTakeProfit() = takeProfitPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            it.clear()
        }
    }

    fun increaseStopLoss() = stopLossPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            it.reset()
        }
    }

    fun increaseTakeProfit() = takeProfitPriceFlowSingle.flatMapCompletable {
        Completable.fromAction {
            it.reset()
        }
    }

    fun setTakeProfit(price: BigDecimal): Completable =
        takeProfitPriceFlowSingle.flatMapCompletable {
            Completable.fromAction { it.setPrice(price) }
        }

}
