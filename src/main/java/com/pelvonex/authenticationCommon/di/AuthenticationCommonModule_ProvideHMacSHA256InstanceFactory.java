/*
 * Offers the Mac built by AuthenticationCommonModule.provideHMacSHA256Instance to Dagger as a
 * Factory. Every get() calls the module method again rather than reusing an earlier Mac.
 */
package com.pelvonex.authenticationCommon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationCommonModule_ProvideHMacSHA256InstanceFactory implements Factory<Mac> {
  private AuthenticationCommonModule module;

  public AuthenticationCommonModule_ProvideHMacSHA256InstanceFactory(
      AuthenticationCommonModule module) {
    this.module = module;
  }

  @Override
  public Mac get() {
    return provideHMacSHA256Instance(module);
  }

  public static Mac provideHMacSHA256Instance(AuthenticationCommonModule instance) {
    // If the module method returns null, this check throws an exception here, so the null is never
    // injected.
    return (Mac) Preconditions.checkNotNullFromProvides(instance.provideHMacSHA256Instance());
  }
}
