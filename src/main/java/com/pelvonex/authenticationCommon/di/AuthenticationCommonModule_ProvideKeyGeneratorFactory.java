/*
 * Offers the KeyGenerator built by AuthenticationCommonModule.provideKeyGenerator to Dagger as a
 * Factory. get() forwards to the static method with the module captured in the constructor.
 */
package com.pelvonex.authenticationCommon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.KeyGenerator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationCommonModule_ProvideKeyGeneratorFactory implements Factory<KeyGenerator> {
  private AuthenticationCommonModule module;

  public AuthenticationCommonModule_ProvideKeyGeneratorFactory(
      AuthenticationCommonModule module) {
    this.module = module;
  }

  @Override
  public KeyGenerator get() {
    return provideKeyGenerator(module);
  }

  public static KeyGenerator provideKeyGenerator(AuthenticationCommonModule instance) {
    // Throws an exception at once when the module method returns null, so consumers never receive
    // a null KeyGenerator.
    return (KeyGenerator) Preconditions.checkNotNullFromProvides(instance.provideKeyGenerator());
  }
}
