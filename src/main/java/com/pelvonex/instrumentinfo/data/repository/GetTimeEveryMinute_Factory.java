/*
 * Produces GetTimeEveryMinute objects for Dagger, each built around a GetCurrentTime taken from
 * the stored Provider at the moment get() is called. newInstance() performs the same construction
 * for callers that already hold a GetCurrentTime.
 */
package com.pelvonex.instrumentinfo.data.repository;

import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTimeEveryMinute_Factory implements Factory<GetTimeEveryMinute> {
  private final Provider<GetCurrentTime> timeProvider;

  public GetTimeEveryMinute_Factory(Provider<GetCurrentTime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public GetTimeEveryMinute get() {
    // Makes one GetCurrentTime lookup per call, so repeated get() calls give separate objects.
    return newInstance(timeProvider.get());
  }

  public static GetTimeEveryMinute newInstance(GetCurrentTime time) {
    return new GetTimeEveryMinute(time);
  }

  public static GetTimeEveryMinute_Factory create(Provider<GetCurrentTime> timeProvider) {
    return new GetTimeEveryMinute_Factory(timeProvider);
  }
}
