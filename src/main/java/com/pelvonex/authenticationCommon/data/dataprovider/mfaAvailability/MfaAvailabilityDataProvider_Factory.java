/*
 * Creates MfaAvailabilityDataProvider instances from an MFA flag service provider and an
 * availability request factory. Both dependencies come from Providers that are fixed at
 * construction.
 */
package com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability;

import com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability.IMfaAvailabilityRequestFactory;
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.IMfaFlagServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaAvailabilityDataProvider_Factory implements Factory<MfaAvailabilityDataProvider> {
  /**
   * Supplies the flag service provider that becomes the first constructor argument.
   */
  private final Provider<IMfaFlagServiceProvider> providerProvider;

  /**
   * Supplies the availability request factory that becomes the second constructor argument.
   */
  private final Provider<IMfaAvailabilityRequestFactory> factoryProvider;

  public MfaAvailabilityDataProvider_Factory(Provider<IMfaFlagServiceProvider> providerProvider,
      Provider<IMfaAvailabilityRequestFactory> factoryProvider) {
    this.providerProvider = providerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MfaAvailabilityDataProvider get() {
    // Both providers are pulled on every call, in constructor order, and each call returns a new
    // data provider; any sharing of dependencies depends on how those providers are scoped.
    return newInstance(providerProvider.get(), factoryProvider.get());
  }

  /**
   * Direct construction for callers that already hold both the service provider and the request
   * factory.
   */
  public static MfaAvailabilityDataProvider newInstance(IMfaFlagServiceProvider provider,
      IMfaAvailabilityRequestFactory factory) {
    return new MfaAvailabilityDataProvider(provider, factory);
  }
}
