/*
 * Implements RecurringPaymentsProxyViewModel.IFactory by forwarding each createViewModel call,
 * with both arguments unchanged, to a RecurringPaymentsProxyViewModel_Factory, so code that knows
 * only the interface still gets view models with their dependencies filled in.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RecurringPaymentsProxyViewModel_IFactory_Impl implements RecurringPaymentsProxyViewModel.IFactory {
  private RecurringPaymentsProxyViewModel_Factory delegateFactory;

  public RecurringPaymentsProxyViewModel_IFactory_Impl(
      RecurringPaymentsProxyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecurringPaymentsProxyViewModel createViewModel(
      RecurringPaymentsEntry paymentsEntry,
      RecurringPaymentsActionOnSettingsEntry actionOnSettingsEntry) {
    // Each call builds a new view model; nothing is cached here.
    return delegateFactory.createViewModel(paymentsEntry, actionOnSettingsEntry);
  }
}
