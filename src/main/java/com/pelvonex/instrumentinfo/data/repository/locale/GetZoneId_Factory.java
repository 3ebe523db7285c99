/*
 * Hands Dagger GetZoneId objects built with the no-argument constructor. get() goes through the
 * static newInstance(), so both paths create a new object each time.
 */
package com.pelvonex.instrumentinfo.data.repository.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetZoneId_Factory implements Factory<GetZoneId> {
  @Override
  public GetZoneId get() {
    return newInstance();
  }

  public static GetZoneId newInstance() {
    return new GetZoneId();
  }

  private static final class InstanceHolder {
    private static final GetZoneId_Factory INSTANCE = new GetZoneId_Factory();
  }
}
