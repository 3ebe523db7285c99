/*
 * Dagger factory for SwitchToRealViewModel: the constructor stores four providers, and get()
 * fetches one value from each in order and hands them to newInstance, which calls the view model's
 * constructor. No scope is recorded, so each get() yields a new view model.
 */
package com.pelvonex.xmobile2.ui.root;

import android.app.Application;

import com.pelvonex.login.ISwitchToFirstRealUseCase;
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
public final class SwitchToRealViewModel_Factory implements Factory<SwitchToRealViewModel> {
  /**
   * These are providers rather than values, so nothing is created until get() runs.
   */
  private Provider<ILogger> loggerProvider;

  /**
   * Supplies the Application object itself rather than a qualified Context, so the view model
   * receives the application directly.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider;

  public SwitchToRealViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.switchToFirstRealUseCaseProvider = switchToFirstRealUseCaseProvider;
  }

  public static SwitchToRealViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider) {
    return new SwitchToRealViewModel_Factory(loggerProvider, applicationProvider, schedulersFacadeProvider, switchToFirstRealUseCaseProvider);
  }

  public static SwitchToRealViewModel newInstance(ILogger logger, Application application,
      ISchedulersFacade schedulersFacade, ISwitchToFirstRealUseCase switchToFirstRealUseCase) {
    return new SwitchToRealViewModel(logger, application, schedulersFacade, switchToFirstRealUseCase);
  }

  @Override
  public SwitchToRealViewModel get() {
    // Arguments are evaluated left to right, so if the schedulers provider throws, the use-case
    // provider is never asked and no view model results.
    return newInstance(loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), switchToFirstRealUseCaseProvider.get());
  }
}
