/*
 * Creates the singleton-scoped AuthServiceProvider from a GetService and the IPAX configuration
 * repository.
 */
package com.pelvonex.backend.ipax.data.auth;

import com.pelvonex.backend.ipax.GetService;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthServiceProvider_Factory implements Factory<AuthServiceProvider> {
  // GetService is used raw, without a stub type argument, which is why the class suppresses
  // rawtypes and unchecked warnings, and the constructor receives a GetService of unspecified stub
  // type.
  private Provider<GetService> getServiceProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public AuthServiceProvider get() {
    // A new object is made on each call, and reusing the singleton is left to the component.
    return newInstance(getServiceProvider.get(), repositoryProvider.get());
  }

  public static AuthServiceProvider newInstance(
      GetService getService,
      IIPAXConfigurationRepository repository) {
    return new AuthServiceProvider(getService, repository);
  }
}
