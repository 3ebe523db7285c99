/*
 * A Hilt entry point on the fragment component. Hilt_RiskBottomSheet casts its generated component
 * to this type and calls the method below from inject().
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RiskBottomSheet.class
)
@GeneratedEntryPoint
public interface RiskBottomSheet_GeneratedInjector {
  /**
   * Called at most once per sheet, because inject() guards it with its injected flag.
   */
  void injectRiskBottomSheet(RiskBottomSheet riskBottomSheet);
}
