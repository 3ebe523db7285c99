package com.pelvonex.recurringPayments.ui.deletePaymentOrder;

import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Field setters used during injection. They assign the sheet's fields directly, so analytics and
 * factory must stay visible to this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeletePaymentOrderBottomSheet_MembersInjector implements MembersInjector<DeletePaymentOrderBottomSheet> {
    public static void injectAnalytics(DeletePaymentOrderBottomSheet instance,
                                       IDeletePaymentOrderBottomSheetAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The method is named viewModelFactory but writes the field factory. Renaming either one means
     * updating the other.
     */
    public static void injectViewModelFactory(DeletePaymentOrderBottomSheet instance,
                                              DeletePaymentOrderBottomSheetViewModel.IFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
