/*
 * Builds GetFirstMifidStepUseCase objects from a MifidRepository provider. The constructor or
 * create stores the provider, and each get resolves the repository and passes it to newInstance.
 */
package com.pelvonex.activation.domain.usecase;

import com.pelvonex.activation.data.repository.MifidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirstMifidStepUseCase_Factory implements Factory<GetFirstMifidStepUseCase> {
  private Provider<MifidRepository> repositoryProvider;

  public GetFirstMifidStepUseCase_Factory(Provider<MifidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFirstMifidStepUseCase get() {
    // The repository is fetched here, not in the constructor, so it is resolved only when a use
    // case is requested. It is resolved again on every request.
    return newInstance(repositoryProvider.get());
  }

  public static GetFirstMifidStepUseCase_Factory create(
      Provider<MifidRepository> repositoryProvider) {
    return new GetFirstMifidStepUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case around a repository that is already resolved and creates a new instance on
   * each call.
   */
  public static GetFirstMifidStepUseCase newInstance(MifidRepository repository) {
    return new GetFirstMifidStepUseCase(repository);
  }
}
