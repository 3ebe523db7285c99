/*
 * Entry point in the fragment component whose inject method fills the change-PIN fragment's
 * injected members; Hilt_ChangePinFragment calls it once on attach.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePinFragment_GeneratedInjector {
  void inject(ChangePinFragment changePinFragment);
}
