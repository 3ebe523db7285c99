/*
 * Adds this entry point to the fragment component, so the component can be cast to it for
 * injection.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject WithdrawalFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalFragment.class
)
@GeneratedEntryPoint
public interface WithdrawalFragment_GeneratedInjector {
  /**
   * Called from Hilt_WithdrawalFragment.inject() on first attach.
   */
  void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
}
