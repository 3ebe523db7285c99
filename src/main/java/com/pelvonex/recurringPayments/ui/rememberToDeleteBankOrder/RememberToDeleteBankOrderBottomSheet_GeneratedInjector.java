/*
 * Entry point in the fragment component: Hilt_RememberToDeleteBankOrderBottomSheet.inject() casts
 * its component to this type and calls injectBottomSheet to fill the sheet's fields.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RememberToDeleteBankOrderBottomSheet.class
)
public interface RememberToDeleteBankOrderBottomSheet_GeneratedInjector {
  void injectBottomSheet(RememberToDeleteBankOrderBottomSheet rememberToDeleteBankOrderBottomSheet);
}
