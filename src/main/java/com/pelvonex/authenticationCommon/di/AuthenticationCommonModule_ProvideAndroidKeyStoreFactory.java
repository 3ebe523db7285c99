/*
 * Offers the KeyStore built by AuthenticationCommonModule.provideAndroidKeyStore to Dagger as a
 * Factory. get() passes the module held since construction to the static method below.
 */
package com.pelvonex.authenticationCommon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationCommonModule_ProvideAndroidKeyStoreFactory implements Factory<KeyStore> {
  private AuthenticationCommonModule module;

  public AuthenticationCommonModule_ProvideAndroidKeyStoreFactory(
      AuthenticationCommonModule module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return provideAndroidKeyStore(module);
  }

  public static KeyStore provideAndroidKeyStore(AuthenticationCommonModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing key store shows up
    // at injection time rather than at first use.
    return (KeyStore) Preconditions.checkNotNullFromProvides(instance.provideAndroidKeyStore());
  }
}
