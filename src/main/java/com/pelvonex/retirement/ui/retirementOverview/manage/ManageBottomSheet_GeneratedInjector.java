/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_ManageBottomSheet.inject casts its component to in order to fill the sheet's injected
 * fields.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ManageBottomSheet_GeneratedInjector {
  void inject(ManageBottomSheet manageBottomSheet);
}
