/*
 * Hilt_SavingsListFragment.inject casts the fragment's component to this interface and calls
 * injectSavingsListFragment once per fragment instance, filling the fragment's @Inject fields.
 */
package com.pelvonex.savingsportfolio.ui.savingslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject SavingsListFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavingsListFragment.class
)
@GeneratedEntryPoint
public interface SavingsListFragment_GeneratedInjector {
  void injectSavingsListFragment(SavingsListFragment savingsListFragment);
}
