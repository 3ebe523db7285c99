/*
 * Builds CfdTicketUseCase objects from a provider of ICfdTicketRepository: get() pulls one
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket;

import com.pelvonex.neworder.cfd.data.repository.ICfdTicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CfdTicketUseCase_Factory implements Factory<CfdTicketUseCase> {
  private Provider<ICfdTicketRepository> repositoryProvider;

  public CfdTicketUseCase_Factory(Provider<ICfdTicketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CfdTicketUseCase get() {
    // The provider is asked on every call, so whether two use cases share a repository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CfdTicketUseCase_Factory create(
      Provider<ICfdTicketRepository> repositoryProvider) {
    return new CfdTicketUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static CfdTicketUseCase newInstance(ICfdTicketRepository repository) {
    return new CfdTicketUseCase(repository);
  }
}
