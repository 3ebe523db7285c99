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

  @Override
  public ObtainCurrentTime get() {
    return newInstance(timeProvider.get());
  }

  public static ObtainCurrentTime newInstance(TimeProvider timeProvider) {
    return new ObtainCurrentTime(timeProvider);
  }
}
