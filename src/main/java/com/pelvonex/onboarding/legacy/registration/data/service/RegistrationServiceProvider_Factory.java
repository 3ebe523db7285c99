/*
 * Dagger factory for RegistrationServiceProvider, built around one REST service. The
 * dagger.Reusable scope metadata lets the component cache and reuse an instance instead of calling
 * get(), which on its own builds a new one each time.
 */
package com.pelvonex.onboarding.legacy.registration.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationServiceProvider_Factory implements Factory<RegistrationServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public RegistrationServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  public static RegistrationServiceProvider newInstance(IRestService restService) {
    return new RegistrationServiceProvider(restService);
  }
}
