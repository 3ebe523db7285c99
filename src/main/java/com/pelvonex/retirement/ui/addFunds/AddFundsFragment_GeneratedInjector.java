/*
 * Entry point in the fragment component through which Hilt_AddFundsFragment injects
 * AddFundsFragment's members the first time it attaches.
 */
package com.pelvonex.retirement.ui.addFunds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddFundsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddFundsFragment_GeneratedInjector {
  void inject(AddFundsFragment addFundsFragment);
}
