/*
 * Supplies AppUpdatePopupViewModel objects from the application, a logger and a schedulers facade.
 * get() reads the three stored providers on every call, so each call yields a new view model.
 * AppUpdatePopupViewModel_HiltModules binds the view model into the view-model map under its class
 * key.
 */
package com.pelvonex.portfolio.ui.appUpdate;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppUpdatePopupViewModel_Factory implements Factory<AppUpdatePopupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  public AppUpdatePopupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppUpdatePopupViewModel get() {
    return newInstance(applicationProvider.get(), loggerProvider.get(), schedulersProvider.get());
  }

  /**
   * The logger precedes the schedulers facade here, the reverse of
   * RetirementPendingOrdersViewModel_Factory, so follow this constructor's order rather than
   * copying another call.
   */
  public static AppUpdatePopupViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade schedulers) {
    return new AppUpdatePopupViewModel(application, logger, schedulers);
  }
}
