/*
 * Creates MfaStatusMapper instances; the mapper's constructor takes no arguments, so nothing has
 * to be injected.
 */
package com.pelvonex.authenticationCommon.data.mapper.mfaCurrentStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaStatusMapper_Factory implements Factory<MfaStatusMapper> {
  @Override
  public MfaStatusMapper get() {
    // Returns a new mapper on every call, because this factory keeps no cached instance.
    return newInstance();
  }

  /**
   * Static entry used by get and by callers without a factory instance.
   */
  public static MfaStatusMapper newInstance() {
    return new MfaStatusMapper();
  }

  private static final class InstanceHolder {
    private static final MfaStatusMapper_Factory INSTANCE = new MfaStatusMapper_Factory();
  }
}
