/*
 * Adapts WithdrawalSummaryViewModel_Factory to the view model's IFactory interface, so code
 * holding an IFactory can build view models from WithdrawalSummaryValues.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawalSummaryViewModel_IFactory_Impl implements WithdrawalSummaryViewModel.IFactory {
    private final WithdrawalSummaryViewModel_Factory delegateFactory;

    WithdrawalSummaryViewModel_IFactory_Impl(WithdrawalSummaryViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public WithdrawalSummaryViewModel create(WithdrawalSummaryValues context) {
        // Passes the values straight through, and the delegate supplies the injected dependencies.
        return delegateFactory.create(context);
    }

    public static Provider<WithdrawalSummaryViewModel.IFactory> create(
            WithdrawalSummaryViewModel_Factory delegateFactory) {
        // Wraps one new adapter in an InstanceFactory, so every get on the returned provider
        // yields that same adapter.
        return InstanceFactory.create(new WithdrawalSummaryViewModel_IFactory_Impl(delegateFactory));
    }
}
