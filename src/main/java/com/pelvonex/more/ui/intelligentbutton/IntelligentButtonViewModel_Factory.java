/*
 * Creates IntelligentButtonViewModel instances for Hilt from seven providers: application,
 * schedulers, logger, login data, feature availability, analytics and the onboarding flag.
 * create() wraps the providers in a factory. get() resolves every provider and passes the values
 * in a fixed order to newInstance, which calls the constructor. Nothing is cached, so each get()
 * builds a new view model.
 */
package com.pelvonex.more.ui.intelligentbutton;

import android.app.Application;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.more.ui.analytics.IMoreAnalytics;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntelligentButtonViewModel_Factory implements Factory<IntelligentButtonViewModel> {
  /**
   * Provides the Application object, the process-wide context, first in every parameter list of
   * this class.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IMoreAnalytics> analyticsProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public IntelligentButtonViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IMoreAnalytics> analyticsProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameters, so a caller can obtain a
   * factory without using new.
   */
  public static IntelligentButtonViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IMoreAnalytics> analyticsProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider) {
    return new IntelligentButtonViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, loginDataUseCaseProvider, featureAvailabilityUseCaseProvider, analyticsProvider, newOnboardingEnabledUseCaseProvider);
  }

  @Override
  public IntelligentButtonViewModel get() {
    // Java evaluates arguments left to right, so providers are read in declaration order. If one
    // throws, the providers after it are not read and no view model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), loginDataUseCaseProvider.get(), featureAvailabilityUseCaseProvider.get(), analyticsProvider.get(), newOnboardingEnabledUseCaseProvider.get());
  }

  public static IntelligentButtonViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, ILoginDataUseCase loginDataUseCase,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, IMoreAnalytics analytics,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
    // Each of the seven parameters has a distinct type, so a misordered argument in this call
    // fails to compile instead of passing the wrong object.
    return new IntelligentButtonViewModel(application, schedulersFacade, logger, loginDataUseCase, featureAvailabilityUseCase, analytics, newOnboardingEnabledUseCase);
  }
}
