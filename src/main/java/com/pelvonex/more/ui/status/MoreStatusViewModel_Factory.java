/*
 * Builds MoreStatusViewModel instances for Dagger from twelve injected providers. The constructor
 * and the static create method only store the providers, and nothing is resolved until get() runs.
 * get() asks every provider for a value and passes the twelve results, in a fixed order, to
 * newInstance, which calls the view model's constructor. The empty ScopeMetadata means this
 * factory caches nothing, so each get() call yields a new view model. The Trace entry in
 * QualifierMetadata records that one of the dependencies is requested under that qualifier.
 */
package com.pelvonex.more.ui.status;

import android.app.Application;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.more.ui.analytics.IMoreAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class MoreStatusViewModel_Factory implements Factory<MoreStatusViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up again on every
   * get() call, and the scope of its own binding decides whether the same object comes back.
   */
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IMoreAnalytics> moreAnalyticsProvider;

  private Provider<ILoginAnalytics> loginAnalyticsProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private Provider<ILoginActivityStarter> loginActivityStarterProvider;

  private Provider<PerformanceTrace> performanceTraceProvider;

  /**
   * The twelve parameters keep the same order here, in create and in newInstance, and that order
   * follows the view model's constructor. A dependency added to the view model has to be added at
   * the matching position in all three.
   */
  public MoreStatusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider, Provider<IMoreAnalytics> moreAnalyticsProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<PerformanceTrace> performanceTraceProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.moreAnalyticsProvider = moreAnalyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.loginActivityStarterProvider = loginActivityStarterProvider;
    this.performanceTraceProvider = performanceTraceProvider;
  }

  /**
   * Static entry point for generated components. It only forwards to the constructor, so it adds
   * no caching and no checks.
   */
  public static MoreStatusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider, Provider<IMoreAnalytics> moreAnalyticsProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<PerformanceTrace> performanceTraceProvider) {
    return new MoreStatusViewModel_Factory(applicationProvider, loggerProvider, schedulersFacadeProvider, loginDataUseCaseProvider, loginUseCaseProvider, moreAnalyticsProvider, loginAnalyticsProvider, newOnboardingEnabledUseCaseProvider, stringFormatterProvider, featureFlagsProviderUseCaseProvider, loginActivityStarterProvider, performanceTraceProvider);
  }

  @Override
  public MoreStatusViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If one of them throws, the later ones are never called and no view model is built.
    return newInstance(applicationProvider.get(), loggerProvider.get(), schedulersFacadeProvider.get(), loginDataUseCaseProvider.get(), loginUseCaseProvider.get(), moreAnalyticsProvider.get(), loginAnalyticsProvider.get(), newOnboardingEnabledUseCaseProvider.get(), stringFormatterProvider.get(), featureFlagsProviderUseCaseProvider.get(), loginActivityStarterProvider.get(), performanceTraceProvider.get());
  }

  /**
   * Lets a caller that already holds all twelve values build the view model without going through
   * providers. The values reach the constructor unchanged and in the same order.
   */
  public static MoreStatusViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade schedulersFacade, ILoginDataUseCase loginDataUseCase,
      ILoginUseCase loginUseCase, IMoreAnalytics moreAnalytics, ILoginAnalytics loginAnalytics,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase,
      IStringFormatter stringFormatter, IFeatureFlagsProviderUseCase featureFlagsProviderUseCase,
      ILoginActivityStarter loginActivityStarter, PerformanceTrace performanceTrace) {
    return new MoreStatusViewModel(application, logger, schedulersFacade, loginDataUseCase, loginUseCase, moreAnalytics, loginAnalytics, newOnboardingEnabledUseCase, stringFormatter, featureFlagsProviderUseCase, loginActivityStarter, performanceTrace);
  }
}
