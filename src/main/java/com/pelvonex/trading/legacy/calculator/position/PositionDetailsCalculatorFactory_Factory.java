/*
 * Builds PositionDetailsCalculatorFactory objects for Dagger from fourteen dependencies. The
 * constructor only stores one Provider per dependency, and nothing is fetched at that point. get
 * pulls one value from each provider and hands them all to the static newInstance, which calls the
 * target constructor. Because newInstance is static, code that already holds the dependencies can
 * build the object without any Provider.
 */
package com.pelvonex.trading.legacy.calculator.position;

import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType;
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase;
import com.pelvonex.calculator.repository.StepRuleRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.IStopLossAvailabilityUseCase;
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase;
import com.pelvonex.instruments.IVWAPUseCase;
import com.pelvonex.legacychart.IRolloverUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.profit.data.IProfitRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here is only an annotation value; this class never caches, so get builds a fresh
 * object on every call, and reuse of a single instance depends on how the holder of this factory
 * wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PositionDetailsCalculatorFactory_Factory implements Factory<PositionDetailsCalculatorFactory> {
  /**
   * Each field keeps a Provider rather than a value, so a dependency is resolved at every get
   * call, not when this factory is created; all fields are final and set once in the constructor.
   */
  private final Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IProfitRepository> profitRepositoryProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<StepRuleRepository> stepRuleRepositoryProvider;

  private final Provider<IEstimatedProfitUseCase> estimatedProfitUseCaseProvider;

  private final Provider<IRolloverUseCase> rolloverUseCaseProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IVWAPUseCase> vwapUseCaseProvider;

  private final Provider<IMapToMarketStateFromSessionType> mapToMarketStateProvider;

  private final Provider<IStopLossAvailabilityUseCase> stopLossAvailabilityUseCaseProvider;

  private final Provider<ITakeProfitAvailabilityUseCase> takeProfitAvailabilityUseCaseProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Each argument is stored in the field of the matching Provider type, and all fourteen types
   * differ, so passing two providers in swapped positions fails to compile rather than wiring the
   * wrong dependency.
   */
  public PositionDetailsCalculatorFactory_Factory(Provider<IOpenPositionsRepository> openPositionsRepositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IProfitRepository> profitRepositoryProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<StepRuleRepository> stepRuleRepositoryProvider, Provider<IEstimatedProfitUseCase> estimatedProfitUseCaseProvider, Provider<IRolloverUseCase> rolloverUseCaseProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider, Provider<IVWAPUseCase> vwapUseCaseProvider, Provider<IMapToMarketStateFromSessionType> mapToMarketStateProvider, Provider<IStopLossAvailabilityUseCase> stopLossAvailabilityUseCaseProvider, Provider<ITakeProfitAvailabilityUseCase> takeProfitAvailabilityUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider) {
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.profitRepositoryProvider = profitRepositoryProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.stepRuleRepositoryProvider = stepRuleRepositoryProvider;
    this.estimatedProfitUseCaseProvider = estimatedProfitUseCaseProvider;
    this.rolloverUseCaseProvider = rolloverUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.vwapUseCaseProvider = vwapUseCaseProvider;
    this.mapToMarketStateProvider = mapToMarketStateProvider;
    this.stopLossAvailabilityUseCaseProvider = stopLossAvailabilityUseCaseProvider;
    this.takeProfitAvailabilityUseCaseProvider = takeProfitAvailabilityUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public PositionDetailsCalculatorFactory get() {
    // Calls all fourteen providers once each, left to right in argument order, so any provider
    // that creates its value on demand does so here; if one throws, the providers after it are not
    // called and no object is built.
    return newInstance(openPositionsRepositoryProvider.get(), instrumentRepositoryProvider.get(), profitRepositoryProvider.get(), loginDataUseCaseProvider.get(), stepRuleRepositoryProvider.get(), estimatedProfitUseCaseProvider.get(), rolloverUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), vwapUseCaseProvider.get(), mapToMarketStateProvider.get(), stopLossAvailabilityUseCaseProvider.get(), takeProfitAvailabilityUseCaseProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Entry point that skips the providers; callers must supply already resolved dependencies, in
   * the same order as the PositionDetailsCalculatorFactory constructor takes them.
   */
  public static PositionDetailsCalculatorFactory newInstance(
      IOpenPositionsRepository openPositionsRepository, IInstrumentRepository instrumentRepository,
      IProfitRepository profitRepository, ILoginDataUseCase loginDataUseCase,
      StepRuleRepository stepRuleRepository,
      IEstimatedProfitUseCase estimatedProfitUseCase, IRolloverUseCase rolloverUseCase,
      ISchedulersFacade schedulersFacade, ILogger logger, IVWAPUseCase vwapUseCase,
      IMapToMarketStateFromSessionType mapToMarketState,
      IStopLossAvailabilityUseCase stopLossAvailabilityUseCase,
      ITakeProfitAvailabilityUseCase takeProfitAvailabilityUseCase,
      IStringFormatter stringFormatter) {
    // Passes every argument straight through in the order received; this method adds no checks, so
    // a null argument reaches the constructor unchanged.
    return new PositionDetailsCalculatorFactory(openPositionsRepository, instrumentRepository, profitRepository, loginDataUseCase, stepRuleRepository, estimatedProfitUseCase, rolloverUseCase, schedulersFacade, logger, vwapUseCase, mapToMarketState, stopLossAvailabilityUseCase, takeProfitAvailabilityUseCase, stringFormatter);
  }
}
