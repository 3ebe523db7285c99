/*
 * Entry point in the fragment component, installed there by @InstallIn, for injecting
 * ChooseYourFundsFragment's members.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ChooseYourFundsFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseYourFundsFragment.class
)
@GeneratedEntryPoint
public interface ChooseYourFundsFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members from the fragment component.
   */
  void injectChooseYourFundsFragment(ChooseYourFundsFragment chooseYourFundsFragment);
}
