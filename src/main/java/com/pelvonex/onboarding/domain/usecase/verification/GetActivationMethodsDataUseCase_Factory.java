/*
 * Builds GetActivationMethodsDataUseCase objects for Dagger from an activation-methods repository.
 * get() resolves the repository from its Provider and passes it to newInstance, which calls the
 * constructor; code holding a repository already can use newInstance alone.
 */
package com.pelvonex.onboarding.domain.usecase.verification;

import com.pelvonex.onboarding.data.verification.IActivationMethodsRepository;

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
public final class GetActivationMethodsDataUseCase_Factory implements Factory<GetActivationMethodsDataUseCase> {
  // Resolved inside get() each time, so the factory never keeps its own repository reference.
  private final Provider<IActivationMethodsRepository> repositoryProvider;

  public GetActivationMethodsDataUseCase_Factory(
      Provider<IActivationMethodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivationMethodsDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static path used by get() and usable without a Provider.
  public static GetActivationMethodsDataUseCase newInstance(
      IActivationMethodsRepository repository) {
    return new GetActivationMethodsDataUseCase(repository);
  }
}
