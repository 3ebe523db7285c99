/*
 * Creates BiometricCryptoObjectFactory instances through its no-argument constructor; get()
 * delegates to newInstance, so every call yields a new object.
 */
package com.pelvonex.unlock.domain.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricCryptoObjectFactory_Factory implements Factory<BiometricCryptoObjectFactory> {
  @Override
  public BiometricCryptoObjectFactory get() {
    return newInstance();
  }

  public static BiometricCryptoObjectFactory newInstance() {
    return new BiometricCryptoObjectFactory();
  }

  /**
   * Holds one shared instance of this factory, built when the holder class is first accessed.
   */
  private static final class InstanceHolder {
    private static final BiometricCryptoObjectFactory_Factory INSTANCE = new BiometricCryptoObjectFactory_Factory();
  }
}
