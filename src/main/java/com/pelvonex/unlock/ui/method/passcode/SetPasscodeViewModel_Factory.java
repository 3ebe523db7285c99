/*
 * Creates SetPasscodeViewModel objects from five providers. The constructor or create stores the
 * providers. Each get() calls every provider once, in constructor order: application, logger,
 * schedulers facade, analytics, settings repository. It then hands the values to newInstance.
 * newInstance calls the constructor directly, so code that already holds the dependencies can
 * build a view model without providers. Nothing is cached in this class; each binding's scope
 * decides whether the dependency is shared or fresh.
 */
package com.pelvonex.unlock.ui.method.passcode;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository;
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPasscodeViewModel_Factory implements Factory<SetPasscodeViewModel> {
  // Read on each get() rather than at construction, so the factory can be built before the
  // application object is available to the graph.
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<IUnlockMethodAnalytics> analyticsProvider;

  private Provider<IUnlockSettingsRepository> repositoryProvider;

  public SetPasscodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> facadeProvider,
      Provider<IUnlockMethodAnalytics> analyticsProvider,
      Provider<IUnlockSettingsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.facadeProvider = facadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPasscodeViewModel get() {
    // Each call builds a new view model. Two calls with unscoped providers yield two view models
    // with separate logger, analytics and repository objects.
    return newInstance(applicationProvider.get(), loggerProvider.get(), facadeProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }

  // Static counterpart of the constructor that stores the same five providers without resolving
  // any of them.
  public static SetPasscodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> facadeProvider,
      Provider<IUnlockMethodAnalytics> analyticsProvider,
      Provider<IUnlockSettingsRepository> repositoryProvider) {
    return new SetPasscodeViewModel_Factory(applicationProvider, loggerProvider, facadeProvider, analyticsProvider, repositoryProvider);
  }

  // Argument order must match the view model constructor exactly. Each parameter has a distinct
  // type, so a swap fails to compile rather than failing at run time.
  public static SetPasscodeViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade facade, IUnlockMethodAnalytics analytics,
      IUnlockSettingsRepository repository) {
    return new SetPasscodeViewModel(application, logger, facade, analytics, repository);
  }
}
