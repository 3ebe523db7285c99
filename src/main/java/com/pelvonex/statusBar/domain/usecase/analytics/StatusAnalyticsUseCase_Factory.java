/*
 * Builds StatusAnalyticsUseCase objects for Dagger from three dependencies: login data, the status
 * analytics sink and the feature-based balance summary observer. Each is held as a Provider and
 * resolved only inside get(), which then passes the results to newInstance for the constructor
 * call.
 */
package com.pelvonex.statusBar.domain.usecase.analytics;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.statusBar.domain.usecase.balanceSummary.ObserveFeatureBasedBalanceSummary;
import com.pelvonex.statusBar.ui.analytics.IStatusAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() itself constructs a new use case on every
 * call, so keeping a single instance depends on whatever caches this factory's results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StatusAnalyticsUseCase_Factory implements Factory<StatusAnalyticsUseCase> {
  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IStatusAnalytics> analyticsProvider;

  private Provider<ObserveFeatureBasedBalanceSummary> featureBalanceSummaryProvider;

  public StatusAnalyticsUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IStatusAnalytics> analyticsProvider,
      Provider<ObserveFeatureBasedBalanceSummary> featureBalanceSummaryProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureBalanceSummaryProvider = featureBalanceSummaryProvider;
  }

  @Override
  public StatusAnalyticsUseCase get() {
    // The three providers are resolved in constructor order, login data first; if one throws, the
    // later providers are never called and no use case is returned.
    return newInstance(loginDataUseCaseProvider.get(), analyticsProvider.get(), featureBalanceSummaryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so building the factory triggers no login,
   * analytics or balance summary work.
   */
  public static StatusAnalyticsUseCase_Factory create(
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IStatusAnalytics> analyticsProvider,
      Provider<ObserveFeatureBasedBalanceSummary> featureBalanceSummaryProvider) {
    return new StatusAnalyticsUseCase_Factory(loginDataUseCaseProvider, analyticsProvider, featureBalanceSummaryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can also be built directly
   * without going through Provider wrappers.
   */
  public static StatusAnalyticsUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      IStatusAnalytics analytics, ObserveFeatureBasedBalanceSummary featureBalanceSummary) {
    return new StatusAnalyticsUseCase(loginDataUseCase, analytics, featureBalanceSummary);
  }
}
