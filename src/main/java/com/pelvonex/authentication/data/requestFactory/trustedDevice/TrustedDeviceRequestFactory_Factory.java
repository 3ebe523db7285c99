/*
 * Supplies TrustedDeviceRequestFactory objects to Dagger with no dependencies: get() delegates to
 * the static newInstance(), which calls the no-argument constructor, so each call yields a new
 * object.
 */
package com.pelvonex.authentication.data.requestFactory.trustedDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrustedDeviceRequestFactory_Factory implements Factory<TrustedDeviceRequestFactory> {
  @Override
  public TrustedDeviceRequestFactory get() {
    return newInstance();
  }

  public static TrustedDeviceRequestFactory newInstance() {
    return new TrustedDeviceRequestFactory();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time this nested class
   * is accessed.
   */
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final TrustedDeviceRequestFactory_Factory INSTANCE = new TrustedDeviceRequestFactory_Factory();
  }
}
