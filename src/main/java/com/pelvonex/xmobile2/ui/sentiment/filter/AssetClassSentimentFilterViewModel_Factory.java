/*
 * Assisted factory for AssetClassSentimentFilterViewModel. The caller supplies the
 * SentimentDisplayMode when creating the view model, while the application, schedulers facade,
 * sentiment filter use case, filter repo, analytics, string formatter and logger come from
 * providers. get(mode) resolves the seven providers and passes them, after the mode, to the static
 * newInstance, which calls the constructor.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode;
import com.pelvonex.sentiment.ISentimentFilterUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.ui.sentiment.list.analytics.ISentimentsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetClassSentimentFilterViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ISentimentFilterUseCase> sentimentFilterUseCaseProvider;

  private Provider<AssetClassFilterInternalRepo> filterRepoProvider;

  private Provider<ISentimentsAnalytics> analyticsProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * The mode is passed through unchanged; each call builds a new view model with newly requested
   * dependencies.
   */
  public AssetClassSentimentFilterViewModel get(SentimentDisplayMode sentimentDisplayMode) {
    return newInstance(sentimentDisplayMode, applicationProvider.get(), schedulersFacadeProvider.get(), sentimentFilterUseCaseProvider.get(), filterRepoProvider.get(), analyticsProvider.get(), stringFormatterProvider.get(), loggerProvider.get());
  }

  public static AssetClassSentimentFilterViewModel newInstance(
      SentimentDisplayMode sentimentDisplayMode, Application application,
      ISchedulersFacade schedulersFacade, ISentimentFilterUseCase sentimentFilterUseCase,
      AssetClassFilterInternalRepo filterRepo, ISentimentsAnalytics analytics,
      IStringFormatter stringFormatter, ILogger logger) {
    return new AssetClassSentimentFilterViewModel(sentimentDisplayMode, application, schedulersFacade, sentimentFilterUseCase, filterRepo, analytics, stringFormatter, logger);
  }
}
