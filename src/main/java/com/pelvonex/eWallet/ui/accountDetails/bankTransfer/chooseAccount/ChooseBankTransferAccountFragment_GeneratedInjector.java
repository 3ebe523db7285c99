/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_ChooseBankTransferAccountFragment.inject hands ChooseBankTransferAccountFragment over for
 * member injection.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseBankTransferAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseBankTransferAccountFragment_GeneratedInjector {
  void inject(ChooseBankTransferAccountFragment chooseBankTransferAccountFragment);
}
