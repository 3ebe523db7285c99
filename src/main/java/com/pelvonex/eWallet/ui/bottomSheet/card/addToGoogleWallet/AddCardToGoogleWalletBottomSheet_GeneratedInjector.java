/*
 * Declares the entry point through which the fragment component injects an
 * AddCardToGoogleWalletBottomSheet; installing it in FragmentComponent makes that component
 * provide inject.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCardToGoogleWalletBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AddCardToGoogleWalletBottomSheet_GeneratedInjector {
  void inject(AddCardToGoogleWalletBottomSheet bottomSheet);
}
