/*
 * Declares the entry point through which the fragment-level Hilt component fills an
 * AutoInvestDetailsFragment's fields. Hilt_AutoInvestDetailsFragment casts its component to this
 * type and calls it once.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoInvestDetailsFragment.class
)
@GeneratedEntryPoint
public interface AutoInvestDetailsFragment_GeneratedInjector {
  void injectAutoInvestDetailsFragment(AutoInvestDetailsFragment autoInvestDetailsFragment);
}
