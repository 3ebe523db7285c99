/*
 * Builds AppUpdateAnalytics from an analytics tracker facade. get() pulls the facade from its
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.pelvonex.appupdate.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata marks the binding as scoped, yet this factory builds a new object on
 * every get(), so any reuse comes from the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateAnalytics_Factory implements Factory<AppUpdateAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public AppUpdateAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static AppUpdateAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new AppUpdateAnalytics(facade);
  }
}
