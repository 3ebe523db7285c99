/*
 * Entry point through which the fragment component injects ReturnFullInProgressBottomSheet;
 * installing it in FragmentComponent is what lets the base class cast the component to this
 * interface.
 */
package com.pelvonex.home.ui.bottomsheet.returnFullInProgressBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnFullInProgressBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnFullInProgressBottomSheet_GeneratedInjector {
  void inject(ReturnFullInProgressBottomSheet returnFullInProgressBottomSheet);
}
