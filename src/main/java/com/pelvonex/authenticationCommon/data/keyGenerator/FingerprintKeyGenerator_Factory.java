/*
 * Creates FingerprintKeyGenerator instances; the generator's constructor takes no arguments, so
 * nothing has to be injected.
 */
package com.pelvonex.authenticationCommon.data.keyGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintKeyGenerator_Factory implements Factory<FingerprintKeyGenerator> {
  @Override
  public FingerprintKeyGenerator get() {
    // Returns a new generator on every call, because this factory keeps no cached instance.
    return newInstance();
  }

  /**
   * Static entry used by get and by callers that construct without a factory instance.
   */
  public static FingerprintKeyGenerator newInstance() {
    return new FingerprintKeyGenerator();
  }

  private static final class InstanceHolder {
    private static final FingerprintKeyGenerator_Factory INSTANCE = new FingerprintKeyGenerator_Factory();
  }
}
