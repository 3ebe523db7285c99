/*
 * Builds MyProfileAnalytics instances for dependency injection: the constructor stores a provider
 * of the analytics tracker facade, and get takes a facade from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.pelvonex.social.ui.profile.myprofile.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileAnalytics_Factory implements Factory<MyProfileAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public MyProfileAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public MyProfileAnalytics get() {
    // A new MyProfileAnalytics is built on every call, and the provider is asked each time, so
    // whether the facade is shared depends on that provider.
    return newInstance(facadeProvider.get());
  }

  public static MyProfileAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new MyProfileAnalytics_Factory(facadeProvider);
  }

  public static MyProfileAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new MyProfileAnalytics(facade);
  }
}
