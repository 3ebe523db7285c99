/*
 * Entry point that Hilt_SavingsOverviewFragment.inject casts the generated component to; it calls
 * it once per fragment to fill SavingsOverviewFragment's injected members from the fragment
 * component.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject SavingsOverviewFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavingsOverviewFragment.class
)
@GeneratedEntryPoint
public interface SavingsOverviewFragment_GeneratedInjector {
  void injectSavingsOverviewFragment(SavingsOverviewFragment savingsOverviewFragment);
}
