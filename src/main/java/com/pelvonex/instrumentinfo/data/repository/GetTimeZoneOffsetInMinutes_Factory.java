/*
 * Builds GetTimeZoneOffsetInMinutes objects for Dagger from two locale helpers, GetCurrentTime and
 * GetZoneId. The constructor or create() stores the providers, and they are resolved only inside
 * get(). get() hands both values to newInstance() in the same order the target constructor takes
 * them.
 */
package com.pelvonex.instrumentinfo.data.repository;

import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime;
import com.pelvonex.instrumentinfo.data.repository.locale.GetZoneId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTimeZoneOffsetInMinutes_Factory implements Factory<GetTimeZoneOffsetInMinutes> {
  private final Provider<GetCurrentTime> timeProvider;

  private final Provider<GetZoneId> zoneIdProvider;

  public GetTimeZoneOffsetInMinutes_Factory(Provider<GetCurrentTime> timeProvider, Provider<GetZoneId> zoneIdProvider) {
    this.timeProvider = timeProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  @Override
  public GetTimeZoneOffsetInMinutes get() {
    // GetCurrentTime is resolved before GetZoneId, following Java's left-to-right argument
    // evaluation, and a new object comes back on every call.
    return newInstance(timeProvider.get(), zoneIdProvider.get());
  }

  public static GetTimeZoneOffsetInMinutes newInstance(GetCurrentTime time, GetZoneId zoneId) {
    return new GetTimeZoneOffsetInMinutes(time, zoneId);
  }

  public static GetTimeZoneOffsetInMinutes_Factory create(Provider<GetCurrentTime> timeProvider, Provider<GetZoneId> zoneIdProvider) {
    return new GetTimeZoneOffsetInMinutes_Factory(timeProvider, zoneIdProvider);
  }
}
