/*
 * Implements WithdrawalViewModel.IFactory by forwarding each entry to WithdrawalViewModel_Factory,
 * which fills in the injected dependencies.
 */
package com.pelvonex.withdrawals.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawalViewModel_IFactory_Impl implements WithdrawalViewModel.IFactory {
  private WithdrawalViewModel_Factory delegateFactory;

  public WithdrawalViewModel_IFactory_Impl(WithdrawalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WithdrawalViewModel create(WithdrawalEntry entry) {
    return delegateFactory.create(entry);
  }

  /**
   * Wraps one instance in an InstanceFactory, so every get on the returned provider yields that
   * same IFactory.
   */
  public static Provider<WithdrawalViewModel.IFactory> create(
      WithdrawalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WithdrawalViewModel_IFactory_Impl(delegateFactory));
  }
}
