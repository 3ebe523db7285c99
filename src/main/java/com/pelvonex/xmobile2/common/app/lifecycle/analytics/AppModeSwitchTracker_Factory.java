/*
 * Dagger factory that builds an AppModeSwitchTracker from the analytics tracker facade supplied by
 * its single provider.
 */
package com.pelvonex.xmobile2.common.app.lifecycle.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModeSwitchTracker_Factory implements Factory<AppModeSwitchTracker> {
  private Provider facadeProvider;

  public AppModeSwitchTracker_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  /**
   * Returns a new tracker on every call and fetches the facade from the provider each time.
   */
  @Override
  public AppModeSwitchTracker get() {
    return newInstance((IAnalyticsTrackerFacade) facadeProvider.get());
  }

  public static AppModeSwitchTracker newInstance(IAnalyticsTrackerFacade facade) {
    return new AppModeSwitchTracker(facade);
  }
}
