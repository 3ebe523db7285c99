/*
 * Hands out order-details calculators for pending orders. The factory is injected once with the
 * thirteen services a calculator uses. On each call it forwards all of them, together with the
 * order id, to a fresh OrderDetailsCalculator.
 */
package com.pelvonex.trading.legacy.calculator.pending

import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject

/**
 * Holds only shared dependencies; every call builds a new calculator bound to the order.
 */
class OrderDetailsCalculatorFactory @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val stepRuleRepository: StepRuleRepository,
    private val ticksRepository: ITicksRepository,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val mapToOpenPriceByTradeType: IMapToOpenPriceByTradeType,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stringFormatter: IStringFormatter,
    private val determineOrderForValue: IDetermineOrderForValue
) : IOrderDetailsCalculatorFactory {

    /**
     * Nothing is cached or reused: two calls with the same order id give two independent
     * calculators, and keeping or releasing each one is up to the caller. Arguments are passed by
     * name, so reordering OrderDetailsCalculator's parameters does not change this call, while
     * adding a required one does.
     */
    override fun createOrderDetailsCalculator(orderId: Int): IOrderDetailsCalculator = OrderDetailsCalculator(
        orderId = orderId,
        pendingOrdersUseCase = pendingOrdersUseCase,
        instrumentRepository = instrumentRepository,
        loginDataUseCase = loginDataUseCase,
        stepRuleRepository = stepRuleRepository,
        ticksRepository = ticksRepository,
        schedulersFacade = schedulersFacade,
        estimatedProfitUseCase = estimatedProfitUseCase,
        logger = logger,
        vwapUseCase = vwapUseCase,
        mapToOpenPriceByTradeType = mapToOpenPriceByTradeType,
        mapToMarketStateFromSessionType = mapToMarketStateFromSessionType,
        stringFormatter = stringFormatter,
        determineOrderForValue = determineOrderForValue
    )
}
