/*
 * Creates CloseAccount use cases from an account data provider and an executor provider. The
 * constructor stores both providers. get() resolves them at call time and passes them to
 * newInstance, which builds a new CloseAccount on each call.
 */
package com.pelvonex.retirement.domain.usecase.accountClosure;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccount_Factory implements Factory<CloseAccount> {
  private final Provider<IRetirementAccountDataProvider> accountDataProvider;

  private final Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider;

  public CloseAccount_Factory(Provider<IRetirementAccountDataProvider> accountDataProvider, Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider) {
    this.accountDataProvider = accountDataProvider;
    this.ipaxExecutorProvider = ipaxExecutorProvider;
  }

  @Override
  public CloseAccount get() {
    // The account data provider is resolved before the executor provider. This is the reverse of
    // the order RetirementOverviewRepository_Factory uses for the same two types.
    return newInstance(accountDataProvider.get(), ipaxExecutorProvider.get());
  }

  /**
   * The argument order (account data, then executor) must follow the CloseAccount constructor.
   * Both parameters have distinct interface types, so a swap fails to compile rather than
   * misbinding.
   */
  public static CloseAccount newInstance(IRetirementAccountDataProvider accountDataProvider,
      IRetirementIpaxExecutorProvider ipaxExecutorProvider) {
    return new CloseAccount(accountDataProvider, ipaxExecutorProvider);
  }
}
