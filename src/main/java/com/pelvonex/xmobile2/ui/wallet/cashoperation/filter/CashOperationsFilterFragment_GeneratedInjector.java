package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point of the cash operations filter, whose injectFragment fills the
 * fragment's injected members, reached from injectIfNecessary.
 */
@OriginatingElement(
    topLevelClass = CashOperationsFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashOperationsFilterFragment_GeneratedInjector {
    void injectFragment(CashOperationsFilterFragment cashOperationsFilterFragment);
}
