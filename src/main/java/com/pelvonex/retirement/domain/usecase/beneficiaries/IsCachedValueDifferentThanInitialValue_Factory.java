/*
 * Builds IsCachedValueDifferentThanInitialValue use cases over an IBeneficiariesRepository. get()
 * resolves the repository from the stored provider on every call and passes it to newInstance.
 * Each call therefore yields a new use case, while the values it compares live in the repository
 * the provider returns.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries;

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsCachedValueDifferentThanInitialValue_Factory implements Factory<IsCachedValueDifferentThanInitialValue> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public IsCachedValueDifferentThanInitialValue_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCachedValueDifferentThanInitialValue get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Takes an already resolved repository, despite the parameter name, and constructs the use case
   * directly.
   */
  public static IsCachedValueDifferentThanInitialValue newInstance(
      IBeneficiariesRepository repositoryProvider) {
    return new IsCachedValueDifferentThanInitialValue(repositoryProvider);
  }
}
