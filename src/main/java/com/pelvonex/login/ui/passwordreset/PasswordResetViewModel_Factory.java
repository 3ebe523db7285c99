/*
 * Builds PasswordResetViewModel from a caller-supplied email plus seven dependencies read from
 * providers. get pulls a fresh value from every provider on each call and forwards everything to
 * newInstance, which passes the eight arguments, in the same order, straight to the view-model
 * constructor.
 */
package com.pelvonex.login.ui.passwordreset;

import android.app.Application;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics;
import com.pelvonex.login.ui.passwordreset.data.repository.IPasswordResetRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PasswordResetViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IPasswordResetRepository> repositoryProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  private Provider<IResetPasswordAnalytics> analyticsProvider;

  private Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Each call builds a new view model. The email is not kept in this factory, so calls with
   * different emails produce independent instances.
   */
  public PasswordResetViewModel get(String email) {
    return newInstance(email, applicationProvider.get(), schedulersFacadeProvider.get(), repositoryProvider.get(), featureAvailabilityProvider.get(), analyticsProvider.get(), backButtonAnalyticsProvider.get(), loggerProvider.get());
  }

  /**
   * The parameter order here must match the PasswordResetViewModel constructor, because the
   * arguments are passed through positionally.
   */
  public static PasswordResetViewModel newInstance(String email, Application application,
      ISchedulersFacade schedulersFacade, IPasswordResetRepository repository,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IResetPasswordAnalytics resetPasswordAnalytics,
      IBackButtonAnalytics backButtonAnalytics, ILogger logger) {
    return new PasswordResetViewModel(email, application, schedulersFacade, repository, featureAvailabilityUseCase, resetPasswordAnalytics, backButtonAnalytics, logger);
  }
}
