/*
 * Creates MfaCurrentStatusRequestFactory instances; the request factory's constructor takes no
 * arguments, so nothing has to be injected.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaCurrentStatusRequestFactory_Factory implements Factory<MfaCurrentStatusRequestFactory> {
  @Override
  public MfaCurrentStatusRequestFactory get() {
    // Returns a new request factory on every call, because this class keeps no cached instance.
    return newInstance();
  }

  /**
   * Static entry used by get and by callers that construct without a factory instance.
   */
  public static MfaCurrentStatusRequestFactory newInstance() {
    return new MfaCurrentStatusRequestFactory();
  }

  private static final class InstanceHolder {
    private static final MfaCurrentStatusRequestFactory_Factory INSTANCE = new MfaCurrentStatusRequestFactory_Factory();
  }
}
