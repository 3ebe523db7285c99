/*
 * Entry point in the fragment component that the bottom sheet's base class casts the component to,
 * then calls inject on to fill the fragment's members.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageFundsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageFundsBottomSheet_GeneratedInjector {
  void inject(ManageFundsBottomSheet fragment);
}
