/*
 * Entry point installed in the fragment component. The component is cast to this interface, and
 * injectFragment fills the details fragment's injected members.
 */
package com.pelvonex.portfolio.cashOperations.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashOperationDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashOperationDetailsFragment_GeneratedInjector {
  void injectFragment(CashOperationDetailsFragment fragment);
}
