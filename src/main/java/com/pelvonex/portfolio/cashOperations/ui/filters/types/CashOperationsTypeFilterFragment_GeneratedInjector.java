/*
 * Declares the entry point that Hilt installs in the fragment component; the fragment's base class
 * casts its component to this interface and calls inject to fill the fragment's fields.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashOperationsTypeFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashOperationsTypeFilterFragment_GeneratedInjector {
  void inject(CashOperationsTypeFilterFragment cashOperationsTypeFilterFragment);
}
