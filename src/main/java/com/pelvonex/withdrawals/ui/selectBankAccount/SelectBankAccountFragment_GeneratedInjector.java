/*
 * Hilt entry point installed in the fragment component. Its single method fills the injected
 * members of the bank-account selection fragment, and Hilt_SelectBankAccountFragment.inject calls
 * it on attach.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectBankAccountFragment.class
)
@GeneratedEntryPoint
public interface SelectBankAccountFragment_GeneratedInjector {
  void injectSelectBankAccountFragment(SelectBankAccountFragment selectBankAccountFragment);
}
