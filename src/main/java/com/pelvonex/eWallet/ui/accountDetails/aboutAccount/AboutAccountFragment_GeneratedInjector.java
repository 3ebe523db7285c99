/*
 * Declares the Hilt entry point for the fragment component; its inject method fills the injectable
 * members of an AboutAccountFragment and is reached through Hilt_AboutAccountFragment.
 */
package com.pelvonex.eWallet.ui.accountDetails.aboutAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutAccountFragment_GeneratedInjector {
  void inject(AboutAccountFragment aboutAccountFragment);
}
