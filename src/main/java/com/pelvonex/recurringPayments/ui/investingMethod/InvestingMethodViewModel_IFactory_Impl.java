/*
 * Adapts InvestingMethodViewModel_Factory to the view model's IFactory interface. Holders of the
 * interface can then build a view model from an entry, a flow, initial values and an initial
 * amount.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class InvestingMethodViewModel_IFactory_Impl implements InvestingMethodViewModel.IFactory {
    private InvestingMethodViewModel_Factory delegateFactory;

    public InvestingMethodViewModel_IFactory_Impl(InvestingMethodViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Passes the four arguments through unchanged. Every dependency is resolved in the delegate's
     * create.
     */
    @Override
    public InvestingMethodViewModel create(RecurringPaymentsEntry entry, RecurringPaymentsFlow flow,
                                           InvestingMethodInitialValues initialValues, BigDecimal initialAmount) {
        return delegateFactory.create(entry, flow, initialValues, initialAmount);
    }
}
