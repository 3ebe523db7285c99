/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_PlanValueBottomSheet.inject hands the bottom sheet over for member injection.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlanValueBottomSheet.class
)
@GeneratedEntryPoint
public interface PlanValueBottomSheet_GeneratedInjector {
  void injectPlanValueBottomSheet(PlanValueBottomSheet planValueBottomSheet);
}
