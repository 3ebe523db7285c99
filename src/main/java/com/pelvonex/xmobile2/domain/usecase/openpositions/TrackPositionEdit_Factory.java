/*
 * Supplies TrackPositionEdit objects to Dagger by resolving the single analytics provider on each
 * get() call and passing the result to the constructor.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions;

import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPositionEdit_Factory implements Factory<TrackPositionEdit> {
  private final Provider<IPositionDetailsAnalytics> analyticsProvider;

  public TrackPositionEdit_Factory(Provider<IPositionDetailsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // The factory is unscoped and caches nothing, so every call produces a separate
  // TrackPositionEdit built around whatever analytics object the provider returns at that moment.
  @Override
  public TrackPositionEdit get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackPositionEdit newInstance(IPositionDetailsAnalytics analytics) {
    return new TrackPositionEdit(analytics);
  }
}
