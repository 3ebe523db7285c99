/*
 * Supplies TrackAuid objects. Each get() obtains an analytics tracker facade from the stored
 * provider and passes it through newInstance to the TrackAuid constructor.
 */
package com.pelvonex.navigationCenter.deeplink.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class TrackAuid_Factory implements Factory<TrackAuid> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public TrackAuid_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public TrackAuid get() {
    return newInstance(facadeProvider.get());
  }

  // This builds the object directly from a given facade, with no provider involved. The Reusable
  // scope metadata does not affect it, so each call returns a new TrackAuid.
  public static TrackAuid newInstance(IAnalyticsTrackerFacade facade) {
    return new TrackAuid(facade);
  }
}
