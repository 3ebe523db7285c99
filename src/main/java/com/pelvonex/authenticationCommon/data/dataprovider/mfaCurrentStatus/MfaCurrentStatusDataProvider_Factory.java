/*
 * Creates MfaCurrentStatusDataProvider instances from an MFA service provider and a current-status
 * request factory. Both dependencies come from Providers that are fixed at construction.
 */
package com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus;

import com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus.IMfaCurrentStatusRequestFactory;
import com.pelvonex.authenticationCommon.data.service.mfaState.IMfaServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaCurrentStatusDataProvider_Factory implements Factory<MfaCurrentStatusDataProvider> {
  /**
   * Supplies the MFA service provider that becomes the first constructor argument.
   */
  private final Provider<IMfaServiceProvider> providerProvider;

  /**
   * Supplies the current-status request factory that becomes the second constructor argument.
   */
  private final Provider<IMfaCurrentStatusRequestFactory> factoryProvider;

  public MfaCurrentStatusDataProvider_Factory(Provider<IMfaServiceProvider> providerProvider,
      Provider<IMfaCurrentStatusRequestFactory> factoryProvider) {
    this.providerProvider = providerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MfaCurrentStatusDataProvider get() {
    // Both providers are pulled on every call, in constructor order, and each call returns a new
    // data provider; any sharing of dependencies depends on how those providers are scoped.
    return newInstance(providerProvider.get(), factoryProvider.get());
  }

  /**
   * Direct construction for callers that already hold both the service provider and the request
   * factory.
   */
  public static MfaCurrentStatusDataProvider newInstance(IMfaServiceProvider provider,
      IMfaCurrentStatusRequestFactory factory) {
    return new MfaCurrentStatusDataProvider(provider, factory);
  }
}
