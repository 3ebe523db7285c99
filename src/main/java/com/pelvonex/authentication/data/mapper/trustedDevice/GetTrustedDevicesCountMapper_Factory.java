/*
 * Supplies GetTrustedDevicesCountMapper objects with no dependencies: get calls newInstance, which
 * invokes the no-argument constructor, so every call returns a new mapper.
 */
package com.pelvonex.authentication.data.mapper.trustedDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTrustedDevicesCountMapper_Factory implements Factory<GetTrustedDevicesCountMapper> {
  @Override
  public GetTrustedDevicesCountMapper get() {
    return newInstance();
  }

  public static GetTrustedDevicesCountMapper newInstance() {
    return new GetTrustedDevicesCountMapper();
  }

  // Java's class-loading rules create INSTANCE only when this holder is first touched, giving one
  // lazily built factory without locking.
  private static final class InstanceHolder {
    private static final GetTrustedDevicesCountMapper_Factory INSTANCE = new GetTrustedDevicesCountMapper_Factory();
  }
}
