/*
 * Declares an entry point in FragmentComponent. Hilt_ChangeEpinFailureBottomSheet casts its
 * component to this interface, and the single method injects the bottom sheet's members.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeEpinFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeEpinFailureBottomSheet_GeneratedInjector {
  /**
   * Invoked from injectIfNeeded, at most once per instance.
   */
  void injectChangeEpinFailureBottomSheet(ChangeEpinFailureBottomSheet changeEpinFailureBottomSheet);
}
