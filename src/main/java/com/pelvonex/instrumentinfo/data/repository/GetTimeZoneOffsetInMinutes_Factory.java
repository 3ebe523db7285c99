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
  private Provider<GetCurrentTime> timeProvider;

  private Provider<GetZoneId> zoneIdProvider;

  @Override
  public GetTimeZoneOffsetInMinutes get() {
    // The time is resolved before the zone id. If timeProvider throws, zoneIdProvider is never
    // consulted.
    return newInstance(timeProvider.get(), zoneIdProvider.get());
  }

  /**
   * Builds a new instance on each call, and nothing is cached.
   */
  public static GetTimeZoneOffsetInMinutes newInstance(GetCurrentTime time, GetZoneId zoneId) {
    return new GetTimeZoneOffsetInMinutes(time, zoneId);
  }
}
