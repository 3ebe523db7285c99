/*
 * Entry point installed in the fragment component; Hilt_YourFreeFundsAreTooLowBottomSheet casts
 * its component to this interface and calls inject once, from injectIfNeeded, to fill the sheet's
 * fields.
 */
package com.pelvonex.recurringPayments.ui.yourFreeFundsAreTooLow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = YourFreeFundsAreTooLowBottomSheet.class
)
public interface YourFreeFundsAreTooLowBottomSheet_GeneratedInjector {
    void inject(YourFreeFundsAreTooLowBottomSheet yourFreeFundsAreTooLowBottomSheet);
}
