/*
 * Entry point in the fragment component whose inject method fills the show-ePIN fragment's
 * members; Hilt_ShowEpinFragment calls it once on attach.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowEpinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowEpinFragment_GeneratedInjector {
  void inject(ShowEpinFragment showEpinFragment);
}
