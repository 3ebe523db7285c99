/*
 * Implements SelectCardViewModel.IFactory by passing each flow unchanged to a
 * SelectCardViewModel_Factory, which supplies the injected dependencies and builds a new view
 * model on every call.
 */
package com.pelvonex.recurringPayments.ui.selectCard;

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelectCardViewModel_IFactory_Impl implements SelectCardViewModel.IFactory {
  private SelectCardViewModel_Factory delegateFactory;

  public SelectCardViewModel_IFactory_Impl(SelectCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectCardViewModel createViewModel(RecurringPaymentsFlow flow) {
    return delegateFactory.createViewModel(flow);
  }
}
