/*
 * Builds GetCachedBeneficiaries use cases on top of an IBeneficiariesRepository. get() resolves
 * the repository on each call and passes it to newInstance, so every call returns a new use case
 * that reads through whichever repository instance the provider supplies.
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
public final class GetCachedBeneficiaries_Factory implements Factory<GetCachedBeneficiaries> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public GetCachedBeneficiaries_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCachedBeneficiaries get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter holds a resolved repository, not a Provider.
   */
  public static GetCachedBeneficiaries newInstance(IBeneficiariesRepository repositoryProvider) {
    return new GetCachedBeneficiaries(repositoryProvider);
  }
}
