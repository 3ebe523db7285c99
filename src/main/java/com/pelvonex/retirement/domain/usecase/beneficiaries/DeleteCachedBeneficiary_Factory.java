/*
 * Builds DeleteCachedBeneficiary use cases on top of an IBeneficiariesRepository. get() resolves
 * the repository from the stored provider on every call and hands it to newInstance, so each call
 * returns a new use case. Any cache it acts on lives in that repository.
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
public final class DeleteCachedBeneficiary_Factory implements Factory<DeleteCachedBeneficiary> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public DeleteCachedBeneficiary_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCachedBeneficiary get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter holds a resolved repository, not a Provider.
   */
  public static DeleteCachedBeneficiary newInstance(IBeneficiariesRepository repositoryProvider) {
    return new DeleteCachedBeneficiary(repositoryProvider);
  }
}
