/*
 * Entry point in the fragment component that Hilt_ChooseIconFragment casts its generated component
 * to.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ChooseIconFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseIconFragment.class
)
@GeneratedEntryPoint
public interface ChooseIconFragment_GeneratedInjector {
  /**
   * Called from inject only while the injected flag is false, once per fragment instance.
   */
  void injectChooseIconFragment(ChooseIconFragment chooseIconFragment);
}
