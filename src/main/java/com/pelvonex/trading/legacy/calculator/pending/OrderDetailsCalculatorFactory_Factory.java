/*
 * Supplies OrderDetailsCalculatorFactory objects to Dagger from thirteen injected dependencies:
 * orders, instrument, login and tick sources, step rules, profit estimation, VWAP, price and
 * market-state mappers, string formatting, schedulers and logging. The constructor only stores the
 * providers; nothing is resolved until get() runs. Each get() then pulls one value from every
 * provider and passes all thirteen to newInstance, which forwards them unchanged to the calculator
 * factory's constructor. No object is cached, so every get() produces a new calculator factory.
 */
package com.pelvonex.trading.legacy.calculator.pending;

import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType;
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase;
import com.pelvonex.calculator.repository.StepRuleRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.IVWAPUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.tick.ITicksRepository;
import com.pelvonex.trading.legacy.IDetermineOrderForValue;
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsCalculatorFactory_Factory implements Factory<OrderDetailsCalculatorFactory> {
  // One provider field per constructor parameter of OrderDetailsCalculatorFactory; adding or
  // removing a dependency there means changing the field list, the constructor, get() and
  // newInstance together.
  private final Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<StepRuleRepository> stepRuleRepositoryProvider;

  private final Provider<ITicksRepository> ticksRepositoryProvider;

  private final Provider<IEstimatedProfitUseCase> estimatedProfitUseCaseProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IVWAPUseCase> vwapUseCaseProvider;

  private final Provider<IMapToOpenPriceByTradeType> mapToOpenPriceByTradeTypeProvider;

  private final Provider<IMapToMarketStateFromSessionType> mapToMarketStateFromSessionTypeProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IDetermineOrderForValue> determineOrderForValueProvider;

  // Only stores references; none of the providers is called here, so a provider that fails
  // surfaces at get() time, not when this factory is built.
  public OrderDetailsCalculatorFactory_Factory(Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<StepRuleRepository> stepRuleRepositoryProvider, Provider<ITicksRepository> ticksRepositoryProvider, Provider<IEstimatedProfitUseCase> estimatedProfitUseCaseProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider, Provider<IVWAPUseCase> vwapUseCaseProvider, Provider<IMapToOpenPriceByTradeType> mapToOpenPriceByTradeTypeProvider, Provider<IMapToMarketStateFromSessionType> mapToMarketStateFromSessionTypeProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<IDetermineOrderForValue> determineOrderForValueProvider) {
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.stepRuleRepositoryProvider = stepRuleRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.estimatedProfitUseCaseProvider = estimatedProfitUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.vwapUseCaseProvider = vwapUseCaseProvider;
    this.mapToOpenPriceByTradeTypeProvider = mapToOpenPriceByTradeTypeProvider;
    this.mapToMarketStateFromSessionTypeProvider = mapToMarketStateFromSessionTypeProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.determineOrderForValueProvider = determineOrderForValueProvider;
  }

  @Override
  public OrderDetailsCalculatorFactory get() {
    // The thirteen provider calls run left to right in the same order as the constructor's
    // parameters, so the pending orders use case is resolved first and the order-value resolver
    // last. If one provider throws, the providers after it are never called and no calculator
    // factory is created.
    return newInstance(pendingOrdersUseCaseProvider.get(), instrumentRepositoryProvider.get(), loginDataUseCaseProvider.get(), stepRuleRepositoryProvider.get(), ticksRepositoryProvider.get(), estimatedProfitUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), vwapUseCaseProvider.get(), mapToOpenPriceByTradeTypeProvider.get(), mapToMarketStateFromSessionTypeProvider.get(), stringFormatterProvider.get(), determineOrderForValueProvider.get());
  }

  // Lets callers build the calculator factory directly from existing instances, for example when
  // wiring by hand, without going through providers.
  public static OrderDetailsCalculatorFactory newInstance(
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository,
      ILoginDataUseCase loginDataUseCase, StepRuleRepository stepRuleRepository,
      ITicksRepository ticksRepository, IEstimatedProfitUseCase estimatedProfitUseCase,
      ISchedulersFacade schedulersFacade, ILogger logger, IVWAPUseCase vwapUseCase,
      IMapToOpenPriceByTradeType mapToOpenPriceByTradeType,
      IMapToMarketStateFromSessionType mapToMarketStateFromSessionType,
      IStringFormatter stringFormatter, IDetermineOrderForValue determineOrderForValue) {
    // The argument list is positional, so two parameters of the same type swapped here would
    // compile but feed the wrong dependency.
    return new OrderDetailsCalculatorFactory(pendingOrdersUseCase, instrumentRepository, loginDataUseCase, stepRuleRepository, ticksRepository, estimatedProfitUseCase, schedulersFacade, logger, vwapUseCase, mapToOpenPriceByTradeType, mapToMarketStateFromSessionType, stringFormatter, determineOrderForValue);
  }
}
