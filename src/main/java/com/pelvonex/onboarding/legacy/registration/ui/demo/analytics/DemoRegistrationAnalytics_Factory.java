package com.pelvonex.onboarding.legacy.registration.ui.demo.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new DemoRegistrationAnalytics on each get() call. get() takes an
 * IAnalyticsTrackerFacade from the stored provider and passes it to newInstance, which calls the
 * constructor. Only the provider decides whether the facade itself is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoRegistrationAnalytics_Factory implements Factory<DemoRegistrationAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public DemoRegistrationAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static DemoRegistrationAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new DemoRegistrationAnalytics_Factory(facadeProvider);
  }

  @Override
  public DemoRegistrationAnalytics get() {
    // The facade is fetched here rather than in the constructor, so its binding is resolved only
    // when an analytics object is asked for.
    return newInstance(facadeProvider.get());
  }

  public static DemoRegistrationAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new DemoRegistrationAnalytics(facade);
  }
}
