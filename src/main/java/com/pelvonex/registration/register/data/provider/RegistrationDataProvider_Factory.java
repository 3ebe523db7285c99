/*
 * Supplies RegistrationDataProvider instances to Dagger. On each get, it resolves its two
 * providers, one for a registration service provider and one for a request factory. It passes them
 * to the static newInstance, which calls the constructor. Unlike the view-model factories, it
 * implements Factory and takes no argument from the caller.
 */
package com.pelvonex.registration.register.data.provider;

import com.pelvonex.registration.register.data.request.IRegistrationRequestFactory;
import com.pelvonex.registration.register.data.service.IRegistrationServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDataProvider_Factory implements Factory<RegistrationDataProvider> {
  private final Provider<IRegistrationServiceProvider> providerProvider;

  private final Provider<IRegistrationRequestFactory> requestFactoryProvider;

  public RegistrationDataProvider_Factory(
      Provider<IRegistrationServiceProvider> providerProvider,
      Provider<IRegistrationRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Each call resolves both providers afresh and builds a new RegistrationDataProvider.
   */
  @Override
  public RegistrationDataProvider get() {
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Usable without providers when both dependencies are already resolved; the argument order
   * mirrors the constructor.
   */
  public static RegistrationDataProvider newInstance(IRegistrationServiceProvider provider,
      IRegistrationRequestFactory requestFactory) {
    return new RegistrationDataProvider(provider, requestFactory);
  }
}
