/*
 * Implements the view model's IFactory by forwarding create to one shared
 * RetirementPendingOrdersViewModel_Factory, so callers pass only the executor and every other
 * dependency comes from that factory's providers. The package-private constructor keeps creation
 * of this adapter inside the package.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders;

import com.pelvonex.backend.ipax.IpaxExecutor;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RetirementPendingOrdersViewModel_IFactory_Impl implements RetirementPendingOrdersViewModel.IFactory {
  private final RetirementPendingOrdersViewModel_Factory delegateFactory;

  RetirementPendingOrdersViewModel_IFactory_Impl(
      RetirementPendingOrdersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetirementPendingOrdersViewModel create(IpaxExecutor exitOnlyExecutor) {
    return delegateFactory.get(exitOnlyExecutor);
  }
}
