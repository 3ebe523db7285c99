/*
 * Declares the Hilt entry point for the fragment component; its inject method fills the injectable
 * members of an AccountDetailsFragment, and Hilt_AccountDetailsFragment calls it when the fragment
 * attaches.
 */
package com.pelvonex.eWallet.ui.accountDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsFragment_GeneratedInjector {
  void inject(AccountDetailsFragment accountDetailsFragment);
}
