/*
 * Declares the Hilt entry point for the fragment component; its inject method fills the injectable
 * members of a BankTransferAccountDetailsFragment when Hilt_BankTransferAccountDetailsFragment
 * attaches.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankTransferAccountDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankTransferAccountDetailsFragment_GeneratedInjector {
  void inject(BankTransferAccountDetailsFragment bankTransferAccountDetailsFragment);
}
