/*
 * Hands Dagger GetCurrentTime objects built with the no-argument constructor. get() goes through
 * the static newInstance(), so both paths create a new object each time.
 */
package com.pelvonex.instrumentinfo.data.repository.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentTime_Factory implements Factory<GetCurrentTime> {
  @Override
  public GetCurrentTime get() {
    return newInstance();
  }

  public static GetCurrentTime newInstance() {
    return new GetCurrentTime();
  }

  private static final class InstanceHolder {
    private static final GetCurrentTime_Factory INSTANCE = new GetCurrentTime_Factory();
  }
}
