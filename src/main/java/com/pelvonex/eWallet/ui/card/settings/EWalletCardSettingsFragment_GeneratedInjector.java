/*
 * Declares the one method the fragment component implements to fill EWalletCardSettingsFragment's
 * members; Hilt_EWalletCardSettingsFragment reaches it by casting the object its
 * generatedComponent() returns to this type.
 */
package com.pelvonex.eWallet.ui.card.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects EWalletCardSettingsFragment. */
@OriginatingElement(topLevelClass = EWalletCardSettingsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EWalletCardSettingsFragment_GeneratedInjector {
  void injectEWalletCardSettingsFragment(EWalletCardSettingsFragment eWalletCardSettingsFragment);
}
