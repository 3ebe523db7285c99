/*
 * Hilt entry point installed in the fragment component; Hilt_ReturnPartialInProgressBottomSheet
 * casts its generated component to this type and calls the method to inject the sheet's members.
 */
package com.pelvonex.save.ui.save.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnPartialInProgressBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnPartialInProgressBottomSheet_GeneratedInjector {
  void injectReturnPartialInProgressBottomSheet(ReturnPartialInProgressBottomSheet unusedReturnPartialInProgressBottomSheet);
}
