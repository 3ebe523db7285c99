package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; inject() casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RiskBottomSheet.class
)
public interface RiskBottomSheet_GeneratedInjector {
  void injectRiskBottomSheet(RiskBottomSheet riskBottomSheet);
}
