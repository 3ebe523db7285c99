/*
 * Builds WithdrawalRepository objects from a withdrawal data provider and an executor provider.
 * Both arrive as Providers, which the constructor only stores. get() resolves them in order,
 * withdrawal data provider first, and then newInstance calls the constructor, returning a new
 * repository each time.
 */
package com.pelvonex.retirement.data.repository.payout;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IWithdrawalDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalRepository_Factory implements Factory<WithdrawalRepository> {
  private final Provider<IWithdrawalDataProvider> withdrawalDataProvider;

  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  public WithdrawalRepository_Factory(Provider<IWithdrawalDataProvider> withdrawalDataProvider, Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider) {
    this.withdrawalDataProvider = withdrawalDataProvider;
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
  }

  @Override
  public WithdrawalRepository get() {
    return newInstance(withdrawalDataProvider.get(), retirementIpaxExecutorProvider.get());
  }

  // Argument order matches the constructor: withdrawal data provider, then executor provider.
  // Callers holding both values can use this method directly instead of get().
  public static WithdrawalRepository newInstance(IWithdrawalDataProvider withdrawalDataProvider,
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider) {
    return new WithdrawalRepository(withdrawalDataProvider, retirementIpaxExecutorProvider);
  }
}
