/*
 * Supplies OpenPositionsUseCase objects to Dagger. The factory holds providers for the six
 * constructor dependencies. On each get() call it pulls one value from each provider and passes
 * them to newInstance, which calls the constructor. Every call to newInstance and to get() creates
 * a new object; this class stores none of the results.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions;

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.profit.data.IProfitRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenPositionsUseCase_Factory implements Factory<OpenPositionsUseCase> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<IProfitRepository> profitRepositoryProvider;

  private final Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public OpenPositionsUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IProfitRepository> profitRepositoryProvider,
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.profitRepositoryProvider = profitRepositoryProvider;
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves the providers in parameter order and then constructs the use case. A provider that
  // throws stops the remaining lookups, and nothing is built.
  @Override
  public OpenPositionsUseCase get() {
    return newInstance(loginDataUseCaseProvider.get(), profitRepositoryProvider.get(), openPositionsRepositoryProvider.get(), instrumentRepositoryProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  // Builds the use case straight from already-resolved dependencies and skips the providers
  // entirely.
  public static OpenPositionsUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      IProfitRepository profitRepository, IOpenPositionsRepository openPositionsRepository,
      IInstrumentRepository instrumentRepository, ISchedulersFacade schedulersFacade,
      ILogger logger) {
    return new OpenPositionsUseCase(loginDataUseCase, profitRepository, openPositionsRepository, instrumentRepository, schedulersFacade, logger);
  }
}
