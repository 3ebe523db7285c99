/*
 * Entry point installed in the fragment component. Hilt_AccountClosureCongratulationsFragment
 * casts its component to this interface and calls injectFragment once, on first attach, to request
 * injection of the fragment.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountClosureCongratulationsFragment.class
)
public interface AccountClosureCongratulationsFragment_GeneratedInjector {
  void injectFragment(AccountClosureCongratulationsFragment accountClosureCongratulationsFragment);
}
