/*
 * Creates StatisticViewModel instances per instrumentId, supplying five further dependencies from
 * Providers. get resolves each provider once per call and forwards everything to the static
 * newInstance, which calls the constructor by position. The factory keeps no per-call state and is
 * reached through StatisticViewModel_IStatisticViewModelFactory_Impl.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics;

import android.app.Application;

import com.pelvonex.closepricechange.IClosePriceChangeUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.sentiment.ISentimentUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ISentimentUseCase> sentimentUseCaseProvider;

  private final Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public StatisticViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISentimentUseCase> sentimentUseCaseProvider,
      Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.sentimentUseCaseProvider = sentimentUseCaseProvider;
    this.closePriceChangeUseCaseProvider = closePriceChangeUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call queries all five providers, so sentiment and close-price-change use cases are shared
   * between view models only if their bindings return the same object. instrumentId is passed
   * through unchecked.
   */
  public StatisticViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), schedulersFacadeProvider.get(), sentimentUseCaseProvider.get(), closePriceChangeUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Argument order must track the StatisticViewModel constructor, because values are passed
   * positionally.
   */
  public static StatisticViewModel newInstance(String instrumentId, Application application,
      ISchedulersFacade schedulersFacade, ISentimentUseCase sentimentUseCase,
      IClosePriceChangeUseCase closePriceChangeUseCase, ILogger logger) {
    return new StatisticViewModel(instrumentId, application, schedulersFacade, sentimentUseCase, closePriceChangeUseCase, logger);
  }
}
