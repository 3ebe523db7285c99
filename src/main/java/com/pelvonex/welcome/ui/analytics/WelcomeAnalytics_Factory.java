/*
 * Builds WelcomeAnalytics objects for Dagger. get() asks the stored provider for a tracker facade
 * and passes it to newInstance, which calls the constructor, so every get() returns a new object.
 */
package com.pelvonex.welcome.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeAnalytics_Factory implements Factory<WelcomeAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public WelcomeAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public WelcomeAnalytics get() {
    // The provider is resolved when get() is called, not when the factory is built.
    return newInstance(facadeProvider.get());
  }

  public static WelcomeAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new WelcomeAnalytics(facade);
  }
}
