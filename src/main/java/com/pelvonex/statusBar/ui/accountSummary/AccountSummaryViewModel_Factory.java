/*
 * Supplies AccountSummaryViewModel objects from the Application, a schedulers facade and a logger.
 * get() resolves the three providers and passes the values through newInstance to the view model
 * constructor. AccountSummaryViewModel_HiltModules binds this view model into the view-model
 * component's map under its class.
 */
package com.pelvonex.statusBar.ui.accountSummary;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSummaryViewModel_Factory implements Factory<AccountSummaryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public AccountSummaryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountSummaryViewModel get() {
    // Nothing is cached, so each call yields a new view model holding the dependencies current at
    // that time.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  public static AccountSummaryViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new AccountSummaryViewModel(application, schedulersFacade, logger);
  }
}
