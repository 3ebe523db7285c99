/*
 * Adapts DeletePaymentOrderBottomSheetViewModel_Factory to the view model's IFactory interface.
 * Code that holds only the interface can then build a view model from an order id, an entry and a
 * flow.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder;

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeletePaymentOrderBottomSheetViewModel_IFactory_Impl implements DeletePaymentOrderBottomSheetViewModel.IFactory {
    private DeletePaymentOrderBottomSheetViewModel_Factory delegateFactory;

    DeletePaymentOrderBottomSheetViewModel_IFactory_Impl(DeletePaymentOrderBottomSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Forwards all three arguments unchanged. Every dependency is resolved inside the delegate's
     * create.
     */
    @Override
    public DeletePaymentOrderBottomSheetViewModel create(long orderId, RecurringPaymentsEntry entry,
                                                         RecurringPaymentsFlow flow) {
        return delegateFactory.create(orderId, entry, flow);
    }
}
