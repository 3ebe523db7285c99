/*
 * Produces CreatePayoutUseCase objects for Dagger. The payout repository provider is resolved on
 * each get, and the repository goes through the static newInstance into the constructor.
 */
package com.pelvonex.retirement.domain.usecase.payout;

import com.pelvonex.retirement.data.repository.payout.ICreatePayoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePayoutUseCase_Factory implements Factory<CreatePayoutUseCase> {
  private final Provider<ICreatePayoutRepository> repositoryProvider;

  public CreatePayoutUseCase_Factory(Provider<ICreatePayoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePayoutUseCase get() {
    // No instance is kept, so each call yields a new use case around the repository the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePayoutUseCase newInstance(ICreatePayoutRepository repository) {
    // Direct creation path for callers that already hold a repository.
    return new CreatePayoutUseCase(repository);
  }
}
