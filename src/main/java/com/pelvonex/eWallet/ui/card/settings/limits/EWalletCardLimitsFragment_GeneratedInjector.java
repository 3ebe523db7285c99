/*
 * Entry point in the fragment component whose inject method fills the card-limits fragment's
 * injected members; Hilt_EWalletCardLimitsFragment calls it through the component once on attach.
 */
package com.pelvonex.eWallet.ui.card.settings.limits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletCardLimitsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardLimitsFragment_GeneratedInjector {
  void inject(EWalletCardLimitsFragment eWalletCardLimitsFragment);
}
