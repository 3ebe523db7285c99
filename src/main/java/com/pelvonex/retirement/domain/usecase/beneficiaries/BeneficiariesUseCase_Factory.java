/*
 * Builds a BeneficiariesUseCase around an IBeneficiariesRepository. get() resolves the repository
 * from the stored provider on each call and passes it to newInstance, so every call yields a new
 * use case over whatever repository the provider returns.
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
public final class BeneficiariesUseCase_Factory implements Factory<BeneficiariesUseCase> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  public BeneficiariesUseCase_Factory(Provider<IBeneficiariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BeneficiariesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter is a resolved repository instance, not a Provider.
   */
  public static BeneficiariesUseCase newInstance(IBeneficiariesRepository repositoryProvider) {
    return new BeneficiariesUseCase(repositoryProvider);
  }
}
