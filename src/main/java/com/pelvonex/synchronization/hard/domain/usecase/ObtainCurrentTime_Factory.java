/*
 * Builds ObtainCurrentTime around a TimeProvider. The constructor or create() stores the
 * TimeProvider provider. Each get() fetches a TimeProvider and hands it to newInstance(), which
 * wraps it in a new ObtainCurrentTime.
 */
package com.pelvonex.synchronization.hard.domain.usecase;

import com.pelvonex.utils.android.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObtainCurrentTime_Factory implements Factory<ObtainCurrentTime> {
  private Provider<TimeProvider> timeProvider;

  public ObtainCurrentTime_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public ObtainCurrentTime get() {
    // The TimeProvider is fetched anew on every call, so each ObtainCurrentTime gets whatever
    // instance the provider returns at that moment.
    return newInstance(timeProvider.get());
  }

  public static ObtainCurrentTime_Factory create(Provider<TimeProvider> timeProvider) {
    return new ObtainCurrentTime_Factory(timeProvider);
  }

  public static ObtainCurrentTime newInstance(TimeProvider timeProvider) {
    return new ObtainCurrentTime(timeProvider);
  }
}
