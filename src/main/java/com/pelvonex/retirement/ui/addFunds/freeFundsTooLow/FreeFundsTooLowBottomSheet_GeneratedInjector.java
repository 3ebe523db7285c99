/*
 * Hilt entry point installed in the fragment component. Hilt_FreeFundsTooLowBottomSheet calls its
 * inject method to fill the bottom sheet's injectable fields.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeFundsTooLowBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeFundsTooLowBottomSheet_GeneratedInjector {
  void inject(FreeFundsTooLowBottomSheet freeFundsTooLowBottomSheet);
}
