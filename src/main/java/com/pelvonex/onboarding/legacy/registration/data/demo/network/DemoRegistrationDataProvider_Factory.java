/*
 * Builds DemoRegistrationDataProvider objects for Dagger from a registration service provider.
 * get() resolves that dependency from its Provider and passes it to newInstance, which calls the
 * constructor; code already holding the service provider can call newInstance alone.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.network;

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
public final class DemoRegistrationDataProvider_Factory implements Factory<DemoRegistrationDataProvider> {
  // A Provider wrapping an IRegistrationServiceProvider, hence the doubled suffix; it is queried
  // on every get() rather than resolved once.
  private final Provider<IRegistrationServiceProvider> registrationServiceProviderProvider;

  public DemoRegistrationDataProvider_Factory(
      Provider<IRegistrationServiceProvider> registrationServiceProviderProvider) {
    this.registrationServiceProviderProvider = registrationServiceProviderProvider;
  }

  @Override
  public DemoRegistrationDataProvider get() {
    return newInstance(registrationServiceProviderProvider.get());
  }

  // Static construction path used by get(), keeping both ways of building the demo data provider
  // identical.
  public static DemoRegistrationDataProvider newInstance(
      IRegistrationServiceProvider registrationServiceProvider) {
    return new DemoRegistrationDataProvider(registrationServiceProvider);
  }
}
