/*
 * Assembles an AmountInvestmentCalculator from eight collaborators: a logger, a schedulers facade,
 * the amount-investment use case, a price stepper, instrument and instrument-settings
 * repositories, an XAPI connection-state provider and a changing-value state holder. create() and
 * the constructor only store the eight typed providers, so nothing is resolved until get(). Each
 * get() pulls one value from every provider and forwards them, in the same order, through
 * newInstance() into the calculator's constructor, so each call returns a new calculator; no scope
 * is applied here.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator;

import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository;
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper.IAmountInvestmentPriceStepper;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AmountInvestmentCalculator_Factory implements Factory<AmountInvestmentCalculator> {
    private Provider<ILogger> loggerProvider;

    private Provider<ISchedulersFacade> schedulersFacadeProvider;

    private Provider<IAmountInvestmentUseCase> useCaseProvider;

    private Provider<IAmountInvestmentPriceStepper> priceStepperProvider;

    private Provider<IInstrumentRepository> instrumentRepositoryProvider;

    private Provider<IInstrumentSettingsRepository> instrumentSettingsRepositoryProvider;

    /**
     * Supplies the XAPI connection-state data provider; newInstance receives the same value under
     * the name connectionStateDataProvider.
     */
    private Provider<IXAPIConnectionStateDataProvider> connectionStateProvider;

    /**
     * Requested afresh on every get(), so whether calculators share one state holder depends on
     * how this provider behaves.
     */
    private Provider<IChangingStateHolder> stateHolderProvider;

    public AmountInvestmentCalculator_Factory(Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IAmountInvestmentUseCase> useCaseProvider, Provider<IAmountInvestmentPriceStepper> priceStepperProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IInstrumentSettingsRepository> instrumentSettingsRepositoryProvider, Provider<IXAPIConnectionStateDataProvider> connectionStateProvider, Provider<IChangingStateHolder> stateHolderProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.useCaseProvider = useCaseProvider;
        this.priceStepperProvider = priceStepperProvider;
        this.instrumentRepositoryProvider = instrumentRepositoryProvider;
        this.instrumentSettingsRepositoryProvider = instrumentSettingsRepositoryProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    /**
     * Static equivalent of the constructor; it adds no checks, so a null provider is only noticed
     * when get() calls it and throws NullPointerException.
     */
    public static AmountInvestmentCalculator_Factory create(Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IAmountInvestmentUseCase> useCaseProvider, Provider<IAmountInvestmentPriceStepper> priceStepperProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IInstrumentSettingsRepository> instrumentSettingsRepositoryProvider, Provider<IXAPIConnectionStateDataProvider> connectionStateProvider, Provider<IChangingStateHolder> stateHolderProvider) {
        return new AmountInvestmentCalculator_Factory(loggerProvider, schedulersFacadeProvider, useCaseProvider, priceStepperProvider, instrumentRepositoryProvider, instrumentSettingsRepositoryProvider, connectionStateProvider, stateHolderProvider);
    }

    /**
     * Lets callers that already hold all eight dependencies build a calculator without providers;
     * arguments map one to one, in order, onto the calculator's constructor.
     */
    public static AmountInvestmentCalculator newInstance(ILogger logger, ISchedulersFacade schedulersFacade, IAmountInvestmentUseCase useCase, IAmountInvestmentPriceStepper priceStepper, IInstrumentRepository instrumentRepository, IInstrumentSettingsRepository instrumentSettingsRepository, IXAPIConnectionStateDataProvider connectionStateDataProvider, IChangingStateHolder stateHolder) {
        return new AmountInvestmentCalculator(logger, schedulersFacade, useCase, priceStepper, instrumentRepository, instrumentSettingsRepository, connectionStateDataProvider, stateHolder);
    }

    @Override
    public AmountInvestmentCalculator get() {
        // Providers are resolved left to right in argument order, so building one dependency
        // finishes before the next is requested, and a failure in any of them aborts the
        // construction.
        return newInstance(loggerProvider.get(), schedulersFacadeProvider.get(), useCaseProvider.get(), priceStepperProvider.get(), instrumentRepositoryProvider.get(), instrumentSettingsRepositoryProvider.get(), connectionStateProvider.get(), stateHolderProvider.get());
    }
}
