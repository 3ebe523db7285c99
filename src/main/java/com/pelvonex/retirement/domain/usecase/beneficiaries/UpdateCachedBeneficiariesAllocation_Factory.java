/*
 * Builds UpdateCachedBeneficiariesAllocation use cases over an IBeneficiariesRepository. get()
 * resolves the repository on every call and passes it to newInstance, which constructs a new use
 * case. The cached allocations it updates are held by that repository, not by the use case or this
 * factory.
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
public final class UpdateCachedBeneficiariesAllocation_Factory implements Factory<UpdateCachedBeneficiariesAllocation> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public UpdateCachedBeneficiariesAllocation_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCachedBeneficiariesAllocation get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Takes an already resolved repository, despite the parameter name, and constructs the use case
   * directly.
   */
  public static UpdateCachedBeneficiariesAllocation newInstance(
      IBeneficiariesRepository repositoryProvider) {
    return new UpdateCachedBeneficiariesAllocation(repositoryProvider);
  }
}
