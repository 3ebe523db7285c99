/*
 * Builds a position details calculator for a given position id, wiring in the repositories, use
 * cases, scheduler facade, logger and string formatter that this factory receives by injection.
 * The factory holds no state of its own beyond these dependencies. Each call to create passes the
 * same dependency instances on, so every calculator it makes shares them and differs only in its
 * position id.
 */
package com.pelvonex.trading.legacy.calculator.position

import javax.inject.Inject
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade

import javax.inject.Singleton

/**
 * With a single factory per injector scope, every calculator created in that scope receives the
 * same repository and use case instances.
 */
@Singleton
class PositionDetailsCalculatorFactory @Inject constructor(
    private val openPositionsRepository: IOpenPositionsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val profitRepository: IProfitRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val stepRuleRepository: StepRuleRepository,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val rolloverUseCase: IRolloverUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stopLossAvailabilityUseCase: IStopLossAvailabilityUseCase,
    private val takeProfitAvailabilityUseCase: ITakeProfitAvailabilityUseCase,
    private val stringFormatter: IStringFormatter
) : IPositionDetailsCalculatorFactory {
    /**
     * Nothing is cached or looked up here: calling create twice with the same id gives two
     * separate calculators that share dependencies but keep their own per-position work.
     */
    override fun create(positionId: String): IPositionDetailsCalculator = PositionDetailsCalculator(
        positionId = positionId,
        openPositionsRepository = openPositionsRepository,
        instrumentRepository = instrumentRepository,
        profitRepository = profitRepository,
        loginDataUseCase = loginDataUseCase,
        stepRuleRepository = stepRuleRepository,
        estimatedProfitUseCase = estimatedProfitUseCase,
        rolloverUseCase = rolloverUseCase,
        schedulersFacade = schedulersFacade,
        logger = logger,
        vwapUseCase = vwapUseCase,
        mapToMarketStateFromSessionType = mapToMarketStateFromSessionType,
        stopLossAvailabilityUseCase = stopLossAvailabilityUseCase,
        takeProfitAvailabilityUseCase = takeProfitAvailabilityUseCase,
        stringFormatter = stringFormatter
    )
}
