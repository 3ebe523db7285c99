/*
 * Supplies the Singleton-scoped CalculatorFactory binding, which needs 24 dependencies covering
 * logging, instruments, margins, commissions, login data, button state, free funds, free float,
 * scheduling, step rules, conversion rates, contract value and price, estimated profit,
 * zero-commission turnover, swaps, volume handling, VWAP, changing-value state, session type and
 * market state, stop-loss and take-profit availability, and string formatting. get() pulls one
 * value from each provider field, casts it to the type newInstance expects, and passes all 24 in
 * fixed order to the CalculatorFactory constructor. The factory caches nothing, so keeping one
 * instance for the Singleton scope is left to the holder of this factory.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.factory;

import com.pelvonex.calculator.domain.contract.ICalculateContractValue;
import com.pelvonex.calculator.domain.contract.IGetInstrumentContractPrice;
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType;
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase;
import com.pelvonex.calculator.repository.StepRuleRepository;
import com.pelvonex.conversionRate.IGetConversionRate;
import com.pelvonex.freeFunds.IObserveFreeFundsXapi;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.ISessionTypeUseCase;
import com.pelvonex.instruments.IStopLossAvailabilityUseCase;
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase;
import com.pelvonex.instruments.IVWAPUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository;
import com.pelvonex.trading.legacy.margin.data.IMarginRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.domain.usecase.calculator.button.IButtonsStateResolver;
import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.IFreeFloatCalculator;
import com.pelvonex.xmobile2.domain.usecase.calculator.volume.IVolumeHandlerFactory;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder;
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase;
import com.pelvonex.xmobile2.domain.usecase.swap.ISwapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CalculatorFactory_Factory implements Factory<CalculatorFactory> {
    /**
     * Every provider field is a raw Provider, so its element type is fixed only by the cast get()
     * applies; a provider returning another type fails there with ClassCastException.
     */
    private Provider loggerProvider;

    private Provider instrumentRepositoryProvider;

    private Provider marginRepositoryProvider;

    private Provider commissionRepositoryProvider;

    private Provider loginDataUseCaseProvider;

    private Provider buttonsStateResolverProvider;

    private Provider freeFundsXapiProvider;

    private Provider freeFloatCalculatorProvider;

    private Provider schedulersFacadeProvider;

    /**
     * The only dependency in this factory typed as a concrete class, StepRuleRepository, rather
     * than an interface; the cast in get() targets that class.
     */
    private Provider stepRuleRepositoryProvider;

    private Provider getConversionRateProvider;

    private Provider calculateContractValueProvider;

    /**
     * Feeds the constructor's getEstimatedProfit parameter, whose type is IEstimatedProfitUseCase.
     */
    private Provider getEstimatedProfitProvider;

    private Provider zeroCommissionLimitedTurnoverUseCaseProvider;

    private Provider swapUseCaseProvider;

    private Provider volumeHandlerFactoryProvider;

    private Provider vwapUseCaseProvider;

    private Provider changingStateHolderProvider;

    private Provider getInstrumentContractPriceProvider;

    private Provider sessionTypeUseCaseProvider;

    /**
     * Supplies the mapper from session type to market state; it and sessionTypeUseCaseProvider are
     * passed next to each other, as arguments 20 and 21.
     */
    private Provider mapToMarketStateFromSessionTypeProvider;

    /**
     * Stop-loss and take-profit availability come from two separate use cases, passed as arguments
     * 22 and 23.
     */
    private Provider stopLossAvailabilityUseCaseProvider;

    private Provider takeProfitAvailabilityUseCaseProvider;

    private Provider stringFormatterProvider;

    /**
     * Takes the 24 dependencies already resolved and forwards them unchanged, in constructor
     * order, to CalculatorFactory; each parameter has a distinct type, so passing them out of
     * order fails to compile.
     */
    public static CalculatorFactory newInstance(ILogger logger,
            IInstrumentRepository instrumentRepository,
            IMarginRepository marginRepository,
            ICommissionRepository commissionRepository,
            ILoginDataUseCase loginDataUseCase,
            IButtonsStateResolver buttonsStateResolver,
            IObserveFreeFundsXapi freeFundsXapi,
            IFreeFloatCalculator freeFloatCalculator,
            ISchedulersFacade schedulersFacade,
            StepRuleRepository stepRuleRepository,
            IGetConversionRate getConversionRate,
            ICalculateContractValue calculateContractValue,
            IEstimatedProfitUseCase getEstimatedProfit,
            IZeroCommissionLimitedTurnoverUseCase zeroCommissionLimitedTurnoverUseCase,
            ISwapUseCase swapUseCase,
            IVolumeHandlerFactory volumeHandlerFactory,
            IVWAPUseCase vwapUseCase,
            IChangingStateHolder changingStateHolder,
            IGetInstrumentContractPrice getInstrumentContractPrice,
            ISessionTypeUseCase sessionTypeUseCase,
            IMapToMarketStateFromSessionType mapToMarketStateFromSessionType,
            IStopLossAvailabilityUseCase stopLossAvailabilityUseCase,
            ITakeProfitAvailabilityUseCase takeProfitAvailabilityUseCase,
            IStringFormatter stringFormatter) {
        return new CalculatorFactory(logger, instrumentRepository, marginRepository, commissionRepository, loginDataUseCase, buttonsStateResolver, freeFundsXapi, freeFloatCalculator, schedulersFacade, stepRuleRepository, getConversionRate, calculateContractValue, getEstimatedProfit, zeroCommissionLimitedTurnoverUseCase, swapUseCase, volumeHandlerFactory, vwapUseCase, changingStateHolder, getInstrumentContractPrice, sessionTypeUseCase, mapToMarketStateFromSessionType, stopLossAvailabilityUseCase, takeProfitAvailabilityUseCase, stringFormatter);
    }

    @Override
    public CalculatorFactory get() {
        // Resolves all 24 providers left to right on every call, before any CalculatorFactory
        // exists, so a failure in any provider aborts the whole construction; the casts are
        // required because the fields are raw Providers.
        return newInstance((ILogger) loggerProvider.get(), (IInstrumentRepository) instrumentRepositoryProvider.get(), (IMarginRepository) marginRepositoryProvider.get(), (ICommissionRepository) commissionRepositoryProvider.get(), (ILoginDataUseCase) loginDataUseCaseProvider.get(), (IButtonsStateResolver) buttonsStateResolverProvider.get(), (IObserveFreeFundsXapi) freeFundsXapiProvider.get(), (IFreeFloatCalculator) freeFloatCalculatorProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get(), (StepRuleRepository) stepRuleRepositoryProvider.get(), (IGetConversionRate) getConversionRateProvider.get(), (ICalculateContractValue) calculateContractValueProvider.get(), (IEstimatedProfitUseCase) getEstimatedProfitProvider.get(), (IZeroCommissionLimitedTurnoverUseCase) zeroCommissionLimitedTurnoverUseCaseProvider.get(), (ISwapUseCase) swapUseCaseProvider.get(), (IVolumeHandlerFactory) volumeHandlerFactoryProvider.get(), (IVWAPUseCase) vwapUseCaseProvider.get(), (IChangingStateHolder) changingStateHolderProvider.get(), (IGetInstrumentContractPrice) getInstrumentContractPriceProvider.get(), (ISessionTypeUseCase) sessionTypeUseCaseProvider.get(), (IMapToMarketStateFromSessionType) mapToMarketStateFromSessionTypeProvider.get(), (IStopLossAvailabilityUseCase) stopLossAvailabilityUseCaseProvider.get(), (ITakeProfitAvailabilityUseCase) takeProfitAvailabilityUseCaseProvider.get(), (IStringFormatter) stringFormatterProvider.get());
    }
}
