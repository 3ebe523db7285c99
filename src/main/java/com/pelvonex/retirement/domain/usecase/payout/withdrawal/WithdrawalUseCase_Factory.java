/*
 * Builds WithdrawalUseCase objects for dependency injection: get() takes a repository from the
 * held provider and hands it to newInstance, which only calls the constructor. A caller that
 * already has a repository can use newInstance and skip the provider.
 */
package com.pelvonex.retirement.domain.usecase.payout.withdrawal;

import com.pelvonex.retirement.data.repository.payout.IWithdrawalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalUseCase_Factory implements Factory<WithdrawalUseCase> {
  private final Provider<IWithdrawalRepository> repositoryProvider;

  public WithdrawalUseCase_Factory(Provider<IWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static WithdrawalUseCase newInstance(IWithdrawalRepository repository) {
    return new WithdrawalUseCase(repository);
  }
}
