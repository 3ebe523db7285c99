/*
 * Builds IxsafenWelcomeViewModel from nine providers. get() asks each provider for one value in
 * constructor-argument order and forwards the values to the static newInstance, which calls the
 * constructor directly. newInstance can also be called with ready values, without going through
 * providers. The factory caches nothing, so every get() builds a new view model.
 */
package com.pelvonex.ixsafen.ui.welcome;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.ixsafen.IIxsafenRepository;
import com.pelvonex.ixsafen.domain.usecase.ChangeIxsafenStudioCaseToInProgress;
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, unlike the Singleton scope on
 * CalculatedVolumeCacheRepository_Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IxsafenWelcomeViewModel_Factory implements Factory<IxsafenWelcomeViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IIxsafenRepository> repositoryProvider;

  private Provider<ChangeIxsafenStudioCaseToInProgress> changeCaseToInProgressProvider;

  private Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private Provider<IIxsafenAnalytics> analyticsProvider;

  private Provider<IStringFormatter> formatterProvider;

  // This field holds a Provider of DispatcherProvider, so its get() returns the dispatcher source
  // itself, not a dispatcher.
  private Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public IxsafenWelcomeViewModel get() {
    // Providers are read left to right; if one throws, no view model is created and the providers
    // after it are not asked.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), repositoryProvider.get(), changeCaseToInProgressProvider.get(), headerAnalyticsProvider.get(), analyticsProvider.get(), formatterProvider.get(), dispatcherProvider.get());
  }

  // Parameter order mirrors the IxsafenWelcomeViewModel constructor; all nine types differ, so a
  // mismatch after a constructor change fails to compile rather than swapping values.
  public static IxsafenWelcomeViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, IIxsafenRepository repository,
      ChangeIxsafenStudioCaseToInProgress changeCaseToInProgress, IHeaderAnalytics headerAnalytics,
      IIxsafenAnalytics analytics, IStringFormatter formatter, DispatcherProvider dispatcherProvider) {
    return new IxsafenWelcomeViewModel(application, schedulersFacade, logger, repository, changeCaseToInProgress, headerAnalytics, analytics, formatter, dispatcherProvider);
  }
}
