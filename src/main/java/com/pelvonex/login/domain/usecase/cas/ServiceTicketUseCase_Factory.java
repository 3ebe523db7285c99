/*
 * Builds ServiceTicketUseCase objects for Dagger from two providers: one for the service-ticket
 * configuration repository and one for the CAS repository. The constructor stores the providers,
 * and get() asks each provider for a value and hands both to newInstance(). Callers that already
 * hold both dependencies can call newInstance() directly.
 */
package com.pelvonex.login.domain.usecase.cas;

import com.pelvonex.login.domain.cas.ICASRepository;
import com.pelvonex.remoteconfiguration.IServiceTicketConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceTicketUseCase_Factory implements Factory<ServiceTicketUseCase> {
  private Provider<IServiceTicketConfigurationRepository> serviceTicketConfigurationRepositoryProvider;

  private Provider<ICASRepository> casRepositoryProvider;

  public ServiceTicketUseCase_Factory(
      Provider<IServiceTicketConfigurationRepository> serviceTicketConfigurationRepositoryProvider,
      Provider<ICASRepository> casRepositoryProvider) {
    this.serviceTicketConfigurationRepositoryProvider = serviceTicketConfigurationRepositoryProvider;
    this.casRepositoryProvider = casRepositoryProvider;
  }

  @Override
  public ServiceTicketUseCase get() {
    // Each get() reads both providers again, configuration first and CAS second, matching the
    // constructor. Whether two use cases share a repository depends on how those providers are
    // scoped.
    return newInstance(serviceTicketConfigurationRepositoryProvider.get(), casRepositoryProvider.get());
  }

  public static ServiceTicketUseCase newInstance(
      IServiceTicketConfigurationRepository serviceTicketConfigurationRepository,
      ICASRepository casRepository) {
    return new ServiceTicketUseCase(serviceTicketConfigurationRepository, casRepository);
  }
}
