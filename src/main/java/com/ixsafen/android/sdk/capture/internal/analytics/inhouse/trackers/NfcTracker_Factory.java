/*
 * Builds NfcTracker for Dagger from an IxsafenAnalytics provider. get resolves the provider and
 * constructs a new tracker on every call, create wraps the provider in a factory, and newInstance
 * builds a tracker from an analytics object already at hand.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcTracker_Factory implements Factory<NfcTracker> {
  private final Provider<IxsafenAnalytics> ixsafenAnalyticsProvider;

  public NfcTracker_Factory(Provider<IxsafenAnalytics> ixsafenAnalyticsProvider) {
    this.ixsafenAnalyticsProvider = ixsafenAnalyticsProvider;
  }

  @Override
  public NfcTracker get() {
    // The provider is consulted at each get, not once when the factory is constructed.
    return newInstance(ixsafenAnalyticsProvider.get());
  }

  public static NfcTracker_Factory create(Provider<IxsafenAnalytics> ixsafenAnalyticsProvider) {
    return new NfcTracker_Factory(ixsafenAnalyticsProvider);
  }

  public static NfcTracker newInstance(IxsafenAnalytics ixsafenAnalytics) {
    return new NfcTracker(ixsafenAnalytics);
  }
}
