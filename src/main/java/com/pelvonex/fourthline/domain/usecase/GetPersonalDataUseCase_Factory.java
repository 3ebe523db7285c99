/*
 * Builds GetPersonalDataUseCase over an IFourthlineRepository; get() resolves the repository
 * Provider at call time and hands it to newInstance(), which invokes the constructor.
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.fourthline.data.repository.IFourthlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalDataUseCase_Factory implements Factory<GetPersonalDataUseCase> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public GetPersonalDataUseCase_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates a new use case on each call and never caches it, while the repository's lifetime is up
   * to the Provider.
   */
  @Override
  public GetPersonalDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonalDataUseCase newInstance(IFourthlineRepository repository) {
    return new GetPersonalDataUseCase(repository);
  }
}
