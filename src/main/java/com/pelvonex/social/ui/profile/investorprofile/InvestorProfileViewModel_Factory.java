/*
 * Builds InvestorProfileViewModel from a call-time investor id plus six provider-backed
 * dependencies; InvestorProfileViewModel_ISocialProfileViewModelFactory_Impl reaches it through
 * create. Unlike the history factory, the analytics object here comes from a provider, not from
 * the caller.
 */
package com.pelvonex.social.ui.profile.investorprofile;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.follow.IFollowUseCase;
import com.pelvonex.social.domain.usecase.investordetails.GetInvestorDetails;
import com.pelvonex.social.ui.profile.investorprofile.analytics.IInvestorProfileAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestorProfileViewModel_Factory {
  /**
   * Dependencies are held as providers and resolved on each get, so no instance is kept between
   * calls.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetInvestorDetails> detailsProvider;

  private final Provider<IFollowUseCase> followUseCaseProvider;

  private final Provider<IInvestorProfileAnalytics> analyticsProvider;

  public InvestorProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersProvider, Provider<ILogger> loggerProvider,
      Provider<GetInvestorDetails> detailsProvider,
      Provider<IFollowUseCase> followUseCaseProvider,
      Provider<IInvestorProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
    this.detailsProvider = detailsProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Example: get(7L) reads each of the six providers once and calls newInstance(7L, ...), the id
   * coming first as in the view-model constructor; each call yields a new view model.
   */
  public InvestorProfileViewModel get(long investorId) {
    return newInstance(investorId, applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), detailsProvider.get(), followUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Usable directly with ready instances; investorId is a primitive long, so it can be zero or
   * negative but never null, and nothing here validates it.
   */
  public static InvestorProfileViewModel newInstance(long investorId, Application application,
      ISchedulersFacade schedulers, ILogger logger, GetInvestorDetails details,
      IFollowUseCase followUseCase, IInvestorProfileAnalytics analytics) {
    return new InvestorProfileViewModel(investorId, application, schedulers, logger, details, followUseCase, analytics);
  }
}
