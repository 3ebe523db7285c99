/*
 * Builds SessionTypeUseCase objects for Dagger. create wraps a repository Provider in this
 * factory, and each get() call asks that provider for a repository and hands it to newInstance,
 * which runs the constructor.
 */
package com.pelvonex.instruments.domain.sessiontype.usecase;

import com.pelvonex.instruments.data.sessiontype.ISessionTypeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTypeUseCase_Factory implements Factory<SessionTypeUseCase> {
  private final Provider<ISessionTypeRepository> repositoryProvider;

  public SessionTypeUseCase_Factory(Provider<ISessionTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionTypeUseCase get() {
    // Nothing is cached here, so every call gives a fresh use case and a fresh provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static SessionTypeUseCase newInstance(ISessionTypeRepository repository) {
    return new SessionTypeUseCase(repository);
  }

  public static SessionTypeUseCase_Factory create(Provider<ISessionTypeRepository> repositoryProvider) {
    return new SessionTypeUseCase_Factory(repositoryProvider);
  }
}
