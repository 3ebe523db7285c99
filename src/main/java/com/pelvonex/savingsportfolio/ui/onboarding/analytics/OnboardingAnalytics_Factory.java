/*
 * Builds OnboardingAnalytics objects for Dagger. get() pulls the tracker facade from its provider
 * and passes it to newInstance, which calls the constructor. This class caches nothing, so every
 * get() builds a new object even though the scope metadata names Singleton.
 */
package com.pelvonex.savingsportfolio.ui.onboarding.analytics;

import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<ISavingsPortfolioAnalyticsTrackerFacade> facadeProvider;

  public OnboardingAnalytics_Factory(
      Provider<ISavingsPortfolioAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // The facade is resolved on each call, not once in the constructor.
    return newInstance(facadeProvider.get());
  }

  public static OnboardingAnalytics newInstance(
      ISavingsPortfolioAnalyticsTrackerFacade facade) {
    return new OnboardingAnalytics(facade);
  }
}
