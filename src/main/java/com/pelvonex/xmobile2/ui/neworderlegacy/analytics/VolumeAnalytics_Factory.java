/*
 * Produces VolumeAnalytics objects that wrap an IAnalyticsTrackerFacade. get fetches the facade
 * from the stored provider and leaves construction to newInstance.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries Singleton scope metadata, yet get holds no instance and builds a fresh VolumeAnalytics
 * every time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VolumeAnalytics_Factory implements Factory<VolumeAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public VolumeAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static VolumeAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new VolumeAnalytics_Factory(facadeProvider);
  }

  @Override
  public VolumeAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Usable without the factory to build one from an existing facade.
   */
  public static VolumeAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new VolumeAnalytics(facade);
  }
}
