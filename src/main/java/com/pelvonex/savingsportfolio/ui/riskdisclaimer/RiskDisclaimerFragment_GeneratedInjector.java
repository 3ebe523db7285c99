/*
 * Hilt_RiskDisclaimerFragment.inject casts the fragment's component to this interface and calls
 * injectRiskDisclaimerFragment, once per fragment instance, to fill the fragment's @Inject fields.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject RiskDisclaimerFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RiskDisclaimerFragment.class
)
@GeneratedEntryPoint
public interface RiskDisclaimerFragment_GeneratedInjector {
  void injectRiskDisclaimerFragment(RiskDisclaimerFragment riskDisclaimerFragment);
}
