/*
 * Hilt entry point in the fragment component for injecting CashOperationsSourceFiltersFragment's
 * members. Hilt_CashOperationsSourceFiltersFragment casts its component to this type and calls
 * inject once.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CashOperationsSourceFiltersFragment.class
)
public interface CashOperationsSourceFiltersFragment_GeneratedInjector {
  void inject(CashOperationsSourceFiltersFragment cashOperationsSourceFiltersFragment);
}
