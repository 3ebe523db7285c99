/*
 * Entry point in the fragment component; the e-wallet creation fragment's base class casts its
 * component to this type and calls injectCreatingEWalletFragment to fill the fragment's members.
 */
package com.pelvonex.eWallet.ui.creatingEwallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreatingEWalletFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatingEWalletFragment_GeneratedInjector {
  void injectCreatingEWalletFragment(CreatingEWalletFragment creatingEWalletFragment);
}
