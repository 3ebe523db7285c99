/*
 * Builds UpdateAddressDataUseCase over an IFourthlineRepository; each get() resolves the
 * repository Provider and wraps the result in a new use case via newInstance().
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
public final class UpdateAddressDataUseCase_Factory implements Factory<UpdateAddressDataUseCase> {
  /**
   * Typed by the interface, so the use case works with whatever implementation the graph supplies
   * for IFourthlineRepository.
   */
  private final Provider<IFourthlineRepository> repositoryProvider;

  public UpdateAddressDataUseCase_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAddressDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAddressDataUseCase newInstance(IFourthlineRepository repository) {
    return new UpdateAddressDataUseCase(repository);
  }
}
