/*
 * Builds TradingViewModel instances from twelve dependencies. The constructor, or the static
 * create that wraps it, stores one Provider for each dependency. get reads every provider in a
 * fixed order and passes the values to newInstance, which calls the TradingViewModel constructor
 * in that same order. Nothing is cached, so each get call makes a new view model and calls every
 * provider again.
 */
package com.pelvonex.xmobile2.ui.trading.groups;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.educationCommon.IEducationMovieActivityStarter;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics;
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase;
import com.pelvonex.xmobile2.domain.usecase.trading.ITradingStateUseCase;
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike TradingAnalytics_Factory's Singleton metadata, no scope name is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingViewModel_Factory implements Factory<TradingViewModel> {
  /**
   * The providers are assigned only in the constructor and never reassigned in this class, so get
   * always uses the set it was built with.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  /**
   * TradingFragment_MembersInjector takes the same ITradingAnalytics type, so the fragment and
   * this view model both depend on it. Whether they receive the same object depends on how that
   * binding is supplied, not on this class.
   */
  private Provider<ITradingAnalytics> tradingAnalyticsProvider;

  private Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider;

  private Provider<IWelcomeVideoUseCase> welcomeVideoUseCaseProvider;

  private Provider<IStatusBarRepo> statusBarRepoProvider;

  private Provider<ITradingStateUseCase> tradingStateUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IAppCoordinator> appCoordinatorProvider;

  private Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider;

  private Provider<IDeeplinkNotificationRedirectUseCase> deeplinkNotificationRedirectUseCaseProvider;

  /**
   * All twelve parameter types differ, so a misordered argument list fails to compile rather than
   * mixing up dependencies.
   */
  public TradingViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<ITradingAnalytics> tradingAnalyticsProvider,
      Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider,
      Provider<IWelcomeVideoUseCase> welcomeVideoUseCaseProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<ITradingStateUseCase> tradingStateUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider,
      Provider<IDeeplinkNotificationRedirectUseCase> deeplinkNotificationRedirectUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.tradingAnalyticsProvider = tradingAnalyticsProvider;
    this.welcomeVideoAnalyticsProvider = welcomeVideoAnalyticsProvider;
    this.welcomeVideoUseCaseProvider = welcomeVideoUseCaseProvider;
    this.statusBarRepoProvider = statusBarRepoProvider;
    this.tradingStateUseCaseProvider = tradingStateUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.educationMovieActivityStarterProvider = educationMovieActivityStarterProvider;
    this.deeplinkNotificationRedirectUseCaseProvider = deeplinkNotificationRedirectUseCaseProvider;
  }

  /**
   * create only forwards to the constructor, giving callers a static entry point with the same
   * parameter list.
   */
  public static TradingViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<ITradingAnalytics> tradingAnalyticsProvider,
      Provider<IWelcomeVideoAnalytics> welcomeVideoAnalyticsProvider,
      Provider<IWelcomeVideoUseCase> welcomeVideoUseCaseProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<ITradingStateUseCase> tradingStateUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IEducationMovieActivityStarter> educationMovieActivityStarterProvider,
      Provider<IDeeplinkNotificationRedirectUseCase> deeplinkNotificationRedirectUseCaseProvider) {
    return new TradingViewModel_Factory(loggerProvider, dispatcherProviderProvider, instrumentGroupUseCaseProvider, tradingAnalyticsProvider, welcomeVideoAnalyticsProvider, welcomeVideoUseCaseProvider, statusBarRepoProvider, tradingStateUseCaseProvider, loginUseCaseProvider, appCoordinatorProvider, educationMovieActivityStarterProvider, deeplinkNotificationRedirectUseCaseProvider);
  }

  @Override
  public TradingViewModel get() {
    // Java evaluates the arguments left to right, so loggerProvider is called first and
    // deeplinkNotificationRedirectUseCaseProvider last. For example, if statusBarRepoProvider
    // throws, the five providers after it (trading state, login, app coordinator, education
    // starter and deeplink redirect) are never called and no view model is built.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), instrumentGroupUseCaseProvider.get(), tradingAnalyticsProvider.get(), welcomeVideoAnalyticsProvider.get(), welcomeVideoUseCaseProvider.get(), statusBarRepoProvider.get(), tradingStateUseCaseProvider.get(), loginUseCaseProvider.get(), appCoordinatorProvider.get(), educationMovieActivityStarterProvider.get(), deeplinkNotificationRedirectUseCaseProvider.get());
  }

  /**
   * newInstance is static and provider-free, so a caller holding all twelve values can build the
   * view model directly. Its parameter order matches the constructor call it makes.
   */
  public static TradingViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      IInstrumentGroupUseCase instrumentGroupUseCase, ITradingAnalytics tradingAnalytics,
      IWelcomeVideoAnalytics welcomeVideoAnalytics, IWelcomeVideoUseCase welcomeVideoUseCase,
      IStatusBarRepo statusBarRepo, ITradingStateUseCase tradingStateUseCase,
      ILoginUseCase loginUseCase, IAppCoordinator appCoordinator,
      IEducationMovieActivityStarter educationMovieActivityStarter,
      IDeeplinkNotificationRedirectUseCase deeplinkNotificationRedirectUseCase) {
    return new TradingViewModel(logger, dispatcherProvider, instrumentGroupUseCase, tradingAnalytics, welcomeVideoAnalytics, welcomeVideoUseCase, statusBarRepo, tradingStateUseCase, loginUseCase, appCoordinator, educationMovieActivityStarter, deeplinkNotificationRedirectUseCase);
  }
}
