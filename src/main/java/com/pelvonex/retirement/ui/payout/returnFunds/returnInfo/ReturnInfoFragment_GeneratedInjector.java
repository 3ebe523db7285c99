/*
 * Entry point installed in the fragment component; Hilt_ReturnInfoFragment.inject casts the
 * component to this type and calls it to fill ReturnInfoFragment's fields.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnInfoFragment_GeneratedInjector {
  void injectReturnInfoFragment(ReturnInfoFragment returnInfoFragment);
}
