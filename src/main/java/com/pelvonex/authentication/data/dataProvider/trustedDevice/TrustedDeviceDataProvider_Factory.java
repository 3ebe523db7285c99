/*
 * Creates TrustedDeviceDataProvider objects from an authentication service provider and a trusted
 * device request factory, each taken from its own provider field. get fetches both on every call
 * and forwards them to newInstance, so each call builds a new data provider.
 */
package com.pelvonex.authentication.data.dataProvider.trustedDevice;

import com.pelvonex.authentication.data.requestFactory.trustedDevice.ITrustedDeviceRequestFactory;
import com.pelvonex.authentication.data.service.trustedDevices.IAuthenticationServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustedDeviceDataProvider_Factory implements Factory<TrustedDeviceDataProvider> {
  private Provider<IAuthenticationServiceProvider> authenticationServiceProvider;

  private Provider<ITrustedDeviceRequestFactory> requestFactoryProvider;

  @Override
  public TrustedDeviceDataProvider get() {
    return newInstance(authenticationServiceProvider.get(), requestFactoryProvider.get());
  }

  // Static entry that skips the providers, for callers that already hold both dependencies;
  // argument order follows the TrustedDeviceDataProvider constructor.
  public static TrustedDeviceDataProvider newInstance(
      IAuthenticationServiceProvider authenticationServiceProvider,
      ITrustedDeviceRequestFactory requestFactory) {
    return new TrustedDeviceDataProvider(authenticationServiceProvider, requestFactory);
  }
}
