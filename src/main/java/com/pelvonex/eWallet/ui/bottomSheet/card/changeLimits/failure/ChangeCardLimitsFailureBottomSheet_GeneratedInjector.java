/*
 * Declares the entry point in the fragment component through which
 * ChangeCardLimitsFailureBottomSheet receives its injected fields.
 * Hilt_ChangeCardLimitsFailureBottomSheet casts its component to this interface in injectOnce.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCardLimitsFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCardLimitsFailureBottomSheet_GeneratedInjector {
  void injectChangeCardLimitsFailureBottomSheet(
      ChangeCardLimitsFailureBottomSheet changeCardLimitsFailureBottomSheet);
}
