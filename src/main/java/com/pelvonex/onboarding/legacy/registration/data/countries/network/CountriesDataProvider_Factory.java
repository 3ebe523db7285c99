/*
 * Builds CountriesDataProvider objects for Dagger from a registration service provider. get()
 * resolves that dependency from its Provider and passes it to newInstance, which invokes the
 * constructor; newInstance can also be called directly when the service provider is already at
 * hand.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.network;

import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider;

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
public final class CountriesDataProvider_Factory implements Factory<CountriesDataProvider> {
  // The doubled "Provider" suffix is a Provider wrapping an IRegistrationServiceProvider; it is
  // resolved on each get() call.
  private final Provider<IRegistrationServiceProvider> registrationServiceProviderProvider;

  public CountriesDataProvider_Factory(
      Provider<IRegistrationServiceProvider> registrationServiceProviderProvider) {
    this.registrationServiceProviderProvider = registrationServiceProviderProvider;
  }

  @Override
  public CountriesDataProvider get() {
    return newInstance(registrationServiceProviderProvider.get());
  }

  // Static construction path shared by get(), so both paths build the data provider the same way.
  public static CountriesDataProvider newInstance(
      IRegistrationServiceProvider registrationServiceProvider) {
    return new CountriesDataProvider(registrationServiceProvider);
  }
}
