/*
 * Entry point on the fragment component through which the list fragment's base class hands the
 * fragment over for member injection on its first attach.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashOperationsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashOperationsListFragment_GeneratedInjector {
    void injectFragment(CashOperationsListFragment cashOperationsListFragment);
}
