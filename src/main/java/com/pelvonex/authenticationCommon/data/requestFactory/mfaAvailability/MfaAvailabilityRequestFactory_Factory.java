/*
 * Creates MfaAvailabilityRequestFactory instances; the request factory's constructor takes no
 * arguments, so nothing has to be injected.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaAvailabilityRequestFactory_Factory implements Factory<MfaAvailabilityRequestFactory> {
  @Override
  public MfaAvailabilityRequestFactory get() {
    // Returns a new request factory on every call, because this class keeps no cached instance.
    return newInstance();
  }

  /**
   * Static entry used by get and by callers that construct without a factory instance.
   */
  public static MfaAvailabilityRequestFactory newInstance() {
    return new MfaAvailabilityRequestFactory();
  }

  private static final class InstanceHolder {
    private static final MfaAvailabilityRequestFactory_Factory INSTANCE = new MfaAvailabilityRequestFactory_Factory();
  }
}
