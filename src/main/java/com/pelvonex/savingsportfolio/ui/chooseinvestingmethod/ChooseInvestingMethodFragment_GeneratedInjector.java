/*
 * Fragment-component entry point that Hilt_ChooseInvestingMethodFragment reaches by casting its
 * generated component.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ChooseInvestingMethodFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseInvestingMethodFragment.class
)
@GeneratedEntryPoint
public interface ChooseInvestingMethodFragment_GeneratedInjector {
  /**
   * Runs only from that base class's inject, whose injected flag limits it to one call per
   * fragment instance.
   */
  void injectChooseInvestingMethodFragment(ChooseInvestingMethodFragment chooseInvestingMethodFragment);
}
