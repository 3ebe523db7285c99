/*
 * Installed in the fragment component so the base class can cast that component to this type and
 * inject ProfitLossBottomSheet's fields on attach.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfitLossBottomSheet.class
)
@GeneratedEntryPoint
public interface ProfitLossBottomSheet_GeneratedInjector {
  void injectProfitLossBottomSheet(ProfitLossBottomSheet profitLossBottomSheet);
}
