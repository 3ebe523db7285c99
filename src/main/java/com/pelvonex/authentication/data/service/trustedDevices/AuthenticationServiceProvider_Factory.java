/*
 * Builds an AuthenticationServiceProvider for Dagger: get() pulls a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository from their providers and passes them to the
 * static newInstance. newInstance calls the constructor, so each get() yields a new object.
 */
package com.pelvonex.authentication.data.service.trustedDevices;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthenticationServiceProvider_Factory implements Factory<AuthenticationServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> igucProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public AuthenticationServiceProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // parameter order; reordering newInstance's parameters means changing this call as well.
    return newInstance(serviceProvider.get(), igucProvider.get(), repositoryProvider.get());
  }

  public static AuthenticationServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase iguc, IIPAXConfigurationRepository repository) {
    return new AuthenticationServiceProvider(service, iguc, repository);
  }
}
