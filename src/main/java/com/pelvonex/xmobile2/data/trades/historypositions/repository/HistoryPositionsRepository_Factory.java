/*
 * Supplies HistoryPositionsRepository objects, which combine five dependencies: an instrument
 * repository, the history-trades data provider, a login-data use case, a schedulers facade and a
 * logger. get resolves each one through its own provider, and newInstance forwards them to the
 * constructor in the same order.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.repository;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.trades.historypositions.dataprovider.IHistoryTradesDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; get itself builds a new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionsRepository_Factory implements Factory<HistoryPositionsRepository> {
  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IHistoryTradesDataProvider> historyTradesDataProviderProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public HistoryPositionsRepository get() {
    // Providers are queried left to right, one per constructor argument, and this order must match
    // the parameter list of newInstance.
    return newInstance(instrumentRepositoryProvider.get(), historyTradesDataProviderProvider.get(), loginDataUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  public static HistoryPositionsRepository newInstance(
      IInstrumentRepository instrumentRepository, IHistoryTradesDataProvider historyTradesDataProvider,
      ILoginDataUseCase loginDataUseCase, ISchedulersFacade schedulersFacade, ILogger logger) {
    return new HistoryPositionsRepository(instrumentRepository, historyTradesDataProvider, loginDataUseCase, schedulersFacade, logger);
  }
}
