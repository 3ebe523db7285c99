/*
 * Declares the Hilt entry point, installed in the fragment component, through which the bottom
 * sheet's base class asks the component to fill a DeletePaymentOrderBottomSheet's fields.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DeletePaymentOrderBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeletePaymentOrderBottomSheet_GeneratedInjector {
    void inject(DeletePaymentOrderBottomSheet deletePaymentOrderBottomSheet);
}
