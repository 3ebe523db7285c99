/*
 * Entry point in the fragment component. The component is cast to this interface, and
 * injectFragment fills the filters fragment's injected members.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashOperationsFiltersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashOperationsFiltersFragment_GeneratedInjector {
  void injectFragment(CashOperationsFiltersFragment fragment);
}
