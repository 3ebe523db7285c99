/*
 * Implements the view model's IFactory by forwarding create to
 * SelectWithdrawalMethodViewModel_Factory.get, so each call builds a new view model.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelectWithdrawalMethodViewModel_IFactory_Impl implements SelectWithdrawalMethodViewModel.IFactory {
  /**
   * Supplies the four graph dependencies for every view model this creates.
   */
  private final SelectWithdrawalMethodViewModel_Factory delegateFactory;

  public SelectWithdrawalMethodViewModel_IFactory_Impl(
      SelectWithdrawalMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectWithdrawalMethodViewModel create(SelectWithdrawalMethodValues data) {
    // The data reaches the delegate unchanged.
    return delegateFactory.get(data);
  }
}
