/*
 * Entry point installed in the fragment component. Hilt_AccountClosureFragment casts its component
 * to this interface and calls injectFragment to request injection of the fragment.
 */
package com.pelvonex.retirement.ui.accountClosure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountClosureFragment.class
)
public interface AccountClosureFragment_GeneratedInjector {
  void injectFragment(AccountClosureFragment accountClosureFragment);
}
