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

/**
 * Dagger factory for OrderDetailsCalculatorFactory with thirteen dependencies. Each get() builds a
 * new instance and keeps none.
 */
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
  private Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<StepRuleRepository> stepRuleRepositoryProvider;

  private Provider<ITicksRepository> ticksRepositoryProvider;

  private Provider<IEstimatedProfitUseCase> estimatedProfitUseCaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IVWAPUseCase> vwapUseCaseProvider;

  private Provider<IMapToOpenPriceByTradeType> mapToOpenPriceByTradeTypeProvider;

  private Provider<IMapToMarketStateFromSessionType> mapToMarketStateFromSessionTypeProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IDetermineOrderForValue> determineOrderForValueProvider;

  @Override
  public OrderDetailsCalculatorFactory get() {
    // All thirteen providers are resolved on every call, in the order written. A provider that
    // throws stops the rest from being resolved.
    return newInstance(pendingOrdersUseCaseProvider.get(), instrumentRepositoryProvider.get(), loginDataUseCaseProvider.get(), stepRuleRepositoryProvider.get(), ticksRepositoryProvider.get(), estimatedProfitUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), vwapUseCaseProvider.get(), mapToOpenPriceByTradeTypeProvider.get(), mapToMarketStateFromSessionTypeProvider.get(), stringFormatterProvider.get(), determineOrderForValueProvider.get());
  }

  // Parameter order mirrors the constructor. All thirteen types are distinct, so swapping two
  // arguments fails to compile unless one type is assignable to the other. Keep this list, get()
  // and the constructor in step when a dependency is added or removed.
  public static OrderDetailsCalculatorFactory newInstance(
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository,
      ILoginDataUseCase loginDataUseCase, StepRuleRepository stepRuleRepository,
      ITicksRepository ticksRepository, IEstimatedProfitUseCase estimatedProfitUseCase,
      ISchedulersFacade schedulersFacade, ILogger logger, IVWAPUseCase vwapUseCase,
      IMapToOpenPriceByTradeType mapToOpenPriceByTradeType,
      IMapToMarketStateFromSessionType mapToMarketStateFromSessionType,
      IStringFormatter stringFormatter, IDetermineOrderForValue determineOrderForValue) {
    return new OrderDetailsCalculatorFactory(pendingOrdersUseCase, instrumentRepository, loginDataUseCase, stepRuleRepository, ticksRepository, estimatedProfitUseCase, schedulersFacade, logger, vwapUseCase, mapToOpenPriceByTradeType, mapToMarketStateFromSessionType, stringFormatter, determineOrderForValue);
  }
}
