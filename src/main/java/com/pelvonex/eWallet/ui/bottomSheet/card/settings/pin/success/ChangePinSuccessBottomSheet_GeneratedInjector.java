/*
 * Hilt entry point installed in the fragment component; its single inject method fills the
 * injected members of a ChangePinSuccessBottomSheet and is called from
 * Hilt_ChangePinSuccessBottomSheet.injectOnce.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChangePinSuccessBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePinSuccessBottomSheet_GeneratedInjector {
  void inject(ChangePinSuccessBottomSheet changePinSuccessBottomSheet);
}
