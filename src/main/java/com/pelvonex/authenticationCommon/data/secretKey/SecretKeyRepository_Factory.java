/*
 * Builds SecretKeyRepository objects for Dagger. Each get() asks the KeyStore provider and then
 * the IFingerprintKeyGenerator provider for a value, and hands both to newInstance, which calls
 * the constructor. No repository is kept between calls.
 */
package com.pelvonex.authenticationCommon.data.secretKey;

import com.pelvonex.authenticationCommon.data.keyGenerator.IFingerprintKeyGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecretKeyRepository_Factory implements Factory<SecretKeyRepository> {
  private Provider<KeyStore> storeProvider;

  private Provider<IFingerprintKeyGenerator> generatorProvider;

  public SecretKeyRepository_Factory(Provider<KeyStore> storeProvider,
      Provider<IFingerprintKeyGenerator> generatorProvider) {
    this.storeProvider = storeProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public SecretKeyRepository get() {
    // Both providers are asked again on every call, so each decides for itself whether it returns
    // a shared object or a new one.
    return newInstance(storeProvider.get(), generatorProvider.get());
  }

  public static SecretKeyRepository newInstance(KeyStore store,
      IFingerprintKeyGenerator generator) {
    return new SecretKeyRepository(store, generator);
  }
}
