/*
 * Entry point through which the fragment component injects ReturnPartialInProgressBottomSheet; its
 * FragmentComponent install is what makes the base class's cast of the component succeed.
 */
package com.pelvonex.home.ui.bottomsheet.returnPartialInProgressBottomSheet;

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
  void inject(ReturnPartialInProgressBottomSheet returnPartialInProgressBottomSheet);
}
