/*
 * Declares the entry point the fragment component uses to inject an
 * OwnTransferNoAvailableAccountsFragment. Hilt_OwnTransferNoAvailableAccountsFragment casts its
 * component to this type and calls inject when it attaches.
 */
package com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OwnTransferNoAvailableAccountsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OwnTransferNoAvailableAccountsFragment_GeneratedInjector {
  void inject(OwnTransferNoAvailableAccountsFragment ownTransferNoAvailableAccountsFragment);
}
