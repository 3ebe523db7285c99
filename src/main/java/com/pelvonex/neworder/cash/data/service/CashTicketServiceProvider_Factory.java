/*
 * Builds CashTicketServiceProvider objects for Dagger from three collaborators: a
 * GetAuthorizedService, an IGrpcUseCase and an IIPAXConfigurationRepository. The constructor
 * stores one provider per collaborator. get() resolves them in that order and newInstance passes
 * them to the constructor, so each get() creates a new service provider.
 */
package com.pelvonex.neworder.cash.data.service;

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
public final class CashTicketServiceProvider_Factory implements Factory<CashTicketServiceProvider> {
  private final Provider<GetAuthorizedService> getAuthorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  /**
   * Parameters are positional. Their order must stay aligned with the three assignments below and
   * with every caller.
   */
  public CashTicketServiceProvider_Factory(
      Provider<GetAuthorizedService> getAuthorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.getAuthorizedServiceProvider = getAuthorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashTicketServiceProvider get() {
    // Arguments are evaluated left to right, so the authorized-service provider is always asked
    // first and the configuration repository last.
    return newInstance(getAuthorizedServiceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold the three resolved collaborators and want to skip
   * the providers.
   */
  public static CashTicketServiceProvider newInstance(
      GetAuthorizedService getAuthorizedService, IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository repository) {
    return new CashTicketServiceProvider(getAuthorizedService, grpcUseCase, repository);
  }
}
