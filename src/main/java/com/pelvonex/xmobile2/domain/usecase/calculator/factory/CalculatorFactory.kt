/*
 * Builds one calculator per instrument and request executor, wiring it to a fixed set of
 * dependencies received once through injection. The constructor only stores these collaborators,
 * and create() passes each of them unchanged into a new Calculator together with the caller's
 * instrument ID and executor. Every calculator made by one factory instance shares the same
 * references for all of them except the volume handler, which is built fresh for each instrument.
 * Nothing is cached or tracked after creation, so callers own the lifecycle of the calculators
 * they receive.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.factory

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.calculator.domain.contract.IGetInstrumentContractPrice
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.freeFunds.IObserveFreeFundsXapi
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.calculator.Calculator
import com.pelvonex.xmobile2.domain.usecase.calculator.button.IButtonsStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.IFreeFloatCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.volume.IVolumeHandlerFactory
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase
import com.pelvonex.xmobile2.domain.usecase.swap.ISwapUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked singleton so the injector keeps one factory per scope, which means the repositories, use
 * cases and schedulers given to every created calculator are the same references across
 * instruments.
 */
@Singleton
class CalculatorFactory @Inject constructor(
    private val logger: ILogger,
    private val instrumentsRepository: IInstrumentRepository,
    private val marginRepository: IMarginRepository,
    private val commissionRepository: ICommissionRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val buttonsStateResolver: IButtonsStateResolver,
    private val observeFreeFundsXapi: IObserveFreeFundsXapi,
    private val freeFloatCalculator: IFreeFloatCalculator,
    private val schedulersFacade: ISchedulersFacade,
    private val stepRuleRepository: StepRuleRepository,
    private val getConversionRate: IGetConversionRate,
    private val calculateContractValue: ICalculateContractValue,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val zeroCommissionLimitedTurnoverUseCase: IZeroCommissionLimitedTurnoverUseCase,
    private val swapUseCase: ISwapUseCase,
    private val volumeHandlerFactory: IVolumeHandlerFactory,
    private val vwapUseCase: IVWAPUseCase,
    private val changingStateHolder: IChangingStateHolder,
    private val getInstrumentContractPrice: IGetInstrumentContractPrice,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stopLossAvailabilityUseCase: IStopLossAvailabilityUseCase,
    private val takeProfitAvailabilityUseCase: ITakeProfitAvailabilityUseCase,
    private val stringFormatter: IStringFormatter
) : ICalculatorFactory {

    // Returns a new Calculator on every call, even for a repeated instrument ID, so two calls give
    // two independent calculators; neither argument is checked here before being handed on.
    override fun create(instrumentID: String, ipaxExecutor: IpaxExecutor): ICalculator {
        // The volume handler is the only per-instrument dependency: it is made from the instrument
        // ID before the calculator so it can be passed in, and no calculator reuses another's
        // handler.
        val volumeHandler = volumeHandlerFactory.createHandler(instrumentID)
        // Named arguments keep this call independent of parameter order, but a new Calculator
        // constructor parameter still has to be added both to this factory's constructor and here.
        return Calculator(
            ipaxExecutor = ipaxExecutor,
            instrumentID = instrumentID,
            logger = logger,
            marginRepository = marginRepository,
            commissionRepository = commissionRepository,
            loginDataUseCase = loginDataUseCase,
            buttonsStateResolver = buttonsStateResolver,
            schedulersFacade = schedulersFacade,
            stepRuleRepository = stepRuleRepository,
            observeFreeFundsXapi = observeFreeFundsXapi,
            freeFloatCalculator = freeFloatCalculator,
            instrumentsRepository = instrumentsRepository,
            getConversionRate = getConversionRate,
            calculateContractValue = calculateContractValue,
            estimatedProfitUseCase = estimatedProfitUseCase,
            zeroCommissionLimitedTurnoverUseCase = zeroCommissionLimitedTurnoverUseCase,
            swapUseCase = swapUseCase,
            volumeHandler = volumeHandler,
            vwapUseCase = vwapUseCase,
            changingStateHolder = changingStateHolder,
            getInstrumentContractPrice = getInstrumentContractPrice,
            sessionTypeUseCase = sessionTypeUseCase,
            mapToMarketStateFromSessionType = mapToMarketStateFromSessionType,
            stopLossAvailabilityUseCase = stopLossAvailabilityUseCase,
            takeProfitAvailabilityUseCase = takeProfitAvailabilityUseCase,
            stringFormatter = stringFormatter
        )
    }
}
