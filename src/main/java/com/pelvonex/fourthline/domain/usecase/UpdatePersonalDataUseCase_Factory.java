/*
 * Builds UpdatePersonalDataUseCase from an IFourthlineRepository, resolving the repository
 * Provider inside get() and delegating construction to newInstance().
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
public final class UpdatePersonalDataUseCase_Factory implements Factory<UpdatePersonalDataUseCase> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public UpdatePersonalDataUseCase_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is kept between calls: each get() pulls the repository from its Provider and
   * returns a fresh use case.
   */
  @Override
  public UpdatePersonalDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePersonalDataUseCase newInstance(IFourthlineRepository repository) {
    return new UpdatePersonalDataUseCase(repository);
  }
}
