/*
 * Builds LoginViewModel from fourteen dependencies: the Application, a schedulers facade, a
 * logger, feature availability, the login data and login use cases, and a string formatter. The
 * rest are login analytics, two maintenance-mode use cases, a dispatcher provider, an account view
 * item mapper, an error message factory and an app version repository. The constructor or create()
 * stores one Provider per dependency without resolving any. get() resolves them all and passes
 * them to newInstance(), which calls the view model constructor. The parameter order is the same
 * in the constructor, create(), get() and newInstance().
 */
package com.pelvonex.login.ui;

import android.app.Application;

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.IAccountViewItemMapper;
import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ui.error.ErrorMessageFactory;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Supplies the Android Application the view model receives.
   */
  private Provider<Application> applicationProvider;

  /**
   * Supplies the ISchedulersFacade passed as the second constructor argument.
   */
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Supplies the IFeatureAvailabilityUseCase given to the view model.
   */
  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  /**
   * The login dependencies arrive as interfaces, ILoginDataUseCase and ILoginUseCase, so which
   * implementation the view model gets is decided by the bindings behind these providers.
   */
  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Supplies the login analytics, the same ILoginAnalytics type that LoginFragment receives
   * through its members injector.
   */
  private Provider<ILoginAnalytics> loginAnalyticsProvider;

  /**
   * Supplies the use case typed IIsErrorMaintenanceModeUseCase. The field name drops the Is, but
   * it is the ninth constructor argument, not the enter-maintenance one that follows.
   */
  private Provider<IIsErrorMaintenanceModeUseCase> errorMaintenanceModeUseCaseProvider;

  private Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  /**
   * Provider of DispatcherProvider, named as if it were the dispatcher provider itself; get()
   * calls dispatcherProvider.get() to obtain it.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IAccountViewItemMapper> accountViewItemMapperProvider;

  /**
   * Supplies the ErrorMessageFactory from the error package; it is a concrete class, not an
   * interface.
   */
  private Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Supplies the IAppVersionRepository, the last constructor argument.
   */
  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  /**
   * Only stores the fourteen providers; no dependency is created until get() runs.
   */
  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider,
      Provider<IIsErrorMaintenanceModeUseCase> errorMaintenanceModeUseCaseProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IAccountViewItemMapper> accountViewItemMapperProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.errorMaintenanceModeUseCaseProvider = errorMaintenanceModeUseCaseProvider;
    this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountViewItemMapperProvider = accountViewItemMapperProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider,
      Provider<IIsErrorMaintenanceModeUseCase> errorMaintenanceModeUseCaseProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IAccountViewItemMapper> accountViewItemMapperProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, featureAvailabilityUseCaseProvider, loginDataUseCaseProvider, loginUseCaseProvider, stringFormatterProvider, loginAnalyticsProvider, errorMaintenanceModeUseCaseProvider, enterMaintenanceModeUseCaseProvider, dispatcherProvider, accountViewItemMapperProvider, errorMessageFactoryProvider, appVersionRepositoryProvider);
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves every provider once and builds a new LoginViewModel. Arguments follow the
    // constructor order, where errorMaintenanceModeUseCaseProvider comes before
    // enterMaintenanceModeUseCaseProvider and dispatcherProvider comes before
    // accountViewItemMapperProvider.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), featureAvailabilityUseCaseProvider.get(), loginDataUseCaseProvider.get(), loginUseCaseProvider.get(), stringFormatterProvider.get(), loginAnalyticsProvider.get(), errorMaintenanceModeUseCaseProvider.get(), enterMaintenanceModeUseCaseProvider.get(), dispatcherProvider.get(), accountViewItemMapperProvider.get(), errorMessageFactoryProvider.get(), appVersionRepositoryProvider.get());
  }

  /**
   * For callers holding all fourteen dependencies; it bypasses the providers and constructs the
   * view model directly, one instance per call.
   */
  public static LoginViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      ILoginDataUseCase loginDataUseCase, ILoginUseCase loginUseCase,
      IStringFormatter stringFormatter, ILoginAnalytics loginAnalytics,
      IIsErrorMaintenanceModeUseCase errorMaintenanceModeUseCase,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase,
      DispatcherProvider dispatcherProvider, IAccountViewItemMapper accountViewItemMapper,
      ErrorMessageFactory errorMessageFactory, IAppVersionRepository appVersionRepository) {
    return new LoginViewModel(application, schedulersFacade, logger, featureAvailabilityUseCase, loginDataUseCase, loginUseCase, stringFormatter, loginAnalytics, errorMaintenanceModeUseCase, enterMaintenanceModeUseCase, dispatcherProvider, accountViewItemMapper, errorMessageFactory, appVersionRepository);
  }
}
