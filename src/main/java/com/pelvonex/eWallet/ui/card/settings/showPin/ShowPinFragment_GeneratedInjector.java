/*
 * Entry point in the fragment component; the show-PIN fragment's base class casts its component to
 * this type and calls it to fill the fragment's members.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShowPinFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowPinFragment_GeneratedInjector {
  void injectShowPinFragment(ShowPinFragment showPinFragment);
}
