/*
 * Builds SetBeneficiaries use cases over an IBeneficiariesRepository. get() resolves the
 * repository from the stored provider on each call and hands it to newInstance, so every call
 * creates a new use case bound to the repository returned at that moment.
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
public final class SetBeneficiaries_Factory implements Factory<SetBeneficiaries> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public SetBeneficiaries_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBeneficiaries get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter holds a resolved repository, not a Provider.
   */
  public static SetBeneficiaries newInstance(IBeneficiariesRepository repositoryProvider) {
    return new SetBeneficiaries(repositoryProvider);
  }
}
