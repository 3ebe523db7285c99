/*
 * Entry point in the fragment component; Hilt_ReturnInfoLearnMoreBottomSheet.inject casts its
 * generated component to this type to inject the sheet's fields.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo.learnMore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnInfoLearnMoreBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnInfoLearnMoreBottomSheet_GeneratedInjector {
  void injectBottomSheet(ReturnInfoLearnMoreBottomSheet returnInfoLearnMoreBottomSheet);
}
