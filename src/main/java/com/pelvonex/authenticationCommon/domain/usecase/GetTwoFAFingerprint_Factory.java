/*
 * Builds GetTwoFAFingerprint objects for Dagger from a GenerateFingerprintHMac taken from the
 * stored provider on each get(). This completes a chain in which that object in turn depends on an
 * HMac facade and a key-generator use case.
 */
package com.pelvonex.authenticationCommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTwoFAFingerprint_Factory implements Factory<GetTwoFAFingerprint> {
  private Provider<GenerateFingerprintHMac> macProvider;

  public GetTwoFAFingerprint_Factory(Provider<GenerateFingerprintHMac> macProvider) {
    this.macProvider = macProvider;
  }

  @Override
  public GetTwoFAFingerprint get() {
    return newInstance(macProvider.get());
  }

  public static GetTwoFAFingerprint newInstance(GenerateFingerprintHMac mac) {
    return new GetTwoFAFingerprint(mac);
  }
}
