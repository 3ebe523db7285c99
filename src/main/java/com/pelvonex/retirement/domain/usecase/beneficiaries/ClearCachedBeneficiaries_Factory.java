/*
 * Builds ClearCachedBeneficiaries use cases on top of an IBeneficiariesRepository. get() resolves
 * the repository at call time and passes it to newInstance, so each call constructs a new use
 * case. Whether separate use cases share cached state depends on the repository the provider
 * returns.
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
public final class ClearCachedBeneficiaries_Factory implements Factory<ClearCachedBeneficiaries> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public ClearCachedBeneficiaries_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearCachedBeneficiaries get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter holds a resolved repository, not a Provider.
   */
  public static ClearCachedBeneficiaries newInstance(IBeneficiariesRepository repositoryProvider) {
    return new ClearCachedBeneficiaries(repositoryProvider);
  }
}
