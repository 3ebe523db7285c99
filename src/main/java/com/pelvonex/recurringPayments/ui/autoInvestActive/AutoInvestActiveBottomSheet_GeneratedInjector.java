/*
 * Entry point on the fragment component through which Hilt injects AutoInvestActiveBottomSheet.
 * Hilt_AutoInvestActiveBottomSheet casts its component to this interface and calls inject once.
 */
package com.pelvonex.recurringPayments.ui.autoInvestActive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoInvestActiveBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoInvestActiveBottomSheet_GeneratedInjector {
  void inject(AutoInvestActiveBottomSheet autoInvestActiveBottomSheet);
}
