/*
 * Exposes AutoInvestSettingsViewModel_Factory through the ViewModel's IFactory interface. The
 * constructor takes the delegate, and create forwards the flow, id, entry action and settings
 * values to its get, which adds the injected dependencies.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings;

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AutoInvestSettingsViewModel_IFactory_Impl implements AutoInvestSettingsViewModel.IFactory {
  private AutoInvestSettingsViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build it.
   */
  AutoInvestSettingsViewModel_IFactory_Impl(AutoInvestSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoInvestSettingsViewModel create(RecurringPaymentsSettingsFlow flow, long id,
      RecurringPaymentsActionOnSettingsEntry actionOnEntry, AutoInvestSettingsValues values) {
    return delegateFactory.get(flow, id, actionOnEntry, values);
  }
}
