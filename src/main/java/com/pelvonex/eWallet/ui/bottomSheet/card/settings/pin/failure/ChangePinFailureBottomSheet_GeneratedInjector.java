/*
 * Declares an entry point in FragmentComponent. Hilt_ChangePinFailureBottomSheet casts its
 * component to this interface, and the single method injects the PIN failure bottom sheet.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePinFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePinFailureBottomSheet_GeneratedInjector {
  /**
   * Called from injectIfNeeded, no more than once per instance.
   */
  void injectChangePinFailureBottomSheet(ChangePinFailureBottomSheet changePinFailureBottomSheet);
}
