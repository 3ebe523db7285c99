/*
 * Adapts AutoInvestDetailsViewModel_Factory to the ViewModel's IFactory interface. create passes
 * the flow and SavedStateHandle straight to the delegate's get, which fills in the remaining
 * dependencies.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

import androidx.lifecycle.SavedStateHandle;

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AutoInvestDetailsViewModel_IFactory_Impl implements AutoInvestDetailsViewModel.IFactory {
  private AutoInvestDetailsViewModel_Factory delegateFactory;

  @Override
  public AutoInvestDetailsViewModel create(RecurringPaymentsFlow flow, SavedStateHandle handle) {
    return delegateFactory.get(flow, handle);
  }
}
