/*
 * Assisted factory for AccountsViewModel. Nine dependencies come from Providers held in fields,
 * while the caller supplies the list of accounts on each get. get reads every provider and inserts
 * the caller's list as the ninth constructor argument, between the dispatcher provider and the
 * performance trace. It then passes all ten values to newInstance, which calls the constructor.
 */
package com.pelvonex.login.ui.accounts;

import android.app.Application;

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ui.error.ErrorMessageFactory;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class AccountsViewModel_Factory {
  /**
   * The nine providers are kept for the factory's lifetime and queried again on each get, so every
   * new view model receives whatever each binding supplies at that moment.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  private Provider<IIsErrorMaintenanceModeUseCase> isErrorMaintenanceModeUseCaseProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<PerformanceTrace> performanceTraceProvider;

  public AccountsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<IIsErrorMaintenanceModeUseCase> isErrorMaintenanceModeUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PerformanceTrace> performanceTraceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
    this.isErrorMaintenanceModeUseCaseProvider = isErrorMaintenanceModeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.performanceTraceProvider = performanceTraceProvider;
  }

  /**
   * params is a raw List and is passed through unchanged, so newInstance receives the caller's own
   * list object. For example, a two-account list given here reaches the constructor as that same
   * two-element list, next to nine freshly provided dependencies.
   */
  public AccountsViewModel get(List params) {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), loginUseCaseProvider.get(), errorMessageFactoryProvider.get(), enterMaintenanceModeUseCaseProvider.get(), isErrorMaintenanceModeUseCaseProvider.get(), dispatcherProvider.get(), params, performanceTraceProvider.get());
  }

  /**
   * The parameter order here differs from the field order: accounts comes ninth, before
   * performanceTrace. Changing the constructor's order therefore needs matching changes both here
   * and in get.
   */
  public static AccountsViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, ILoginUseCase loginUseCase,
      ErrorMessageFactory errorMessageFactory,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase,
      IIsErrorMaintenanceModeUseCase isErrorMaintenanceModeUseCase,
      DispatcherProvider dispatcherProvider, List accounts,
      PerformanceTrace performanceTrace) {
    return new AccountsViewModel(application, schedulersFacade, logger, loginUseCase, errorMessageFactory, enterMaintenanceModeUseCase, isErrorMaintenanceModeUseCase, dispatcherProvider, accounts, performanceTrace);
  }
}
