/*
 * Entry point installed in the fragment component; Hilt_SetThingsUpInYourBankBottomSheet casts its
 * component to this interface and calls inject once, from injectIfNeeded, to fill the sheet's
 * fields.
 */
package com.pelvonex.recurringPayments.ui.setThingsUpInYourBank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetThingsUpInYourBankBottomSheet.class
)
public interface SetThingsUpInYourBankBottomSheet_GeneratedInjector {
    void inject(SetThingsUpInYourBankBottomSheet setThingsUpInYourBankBottomSheet);
}
