/*
 * Declares the entry point the fragment component implements, installed in FragmentComponent, so
 * Hilt_BankDepositFragment can cast its generated component to it and have BankDepositFragment's
 * members injected.
 */
package com.pelvonex.payments.ui.bankDeposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt component contract this fragment is injected through.
 */
@OriginatingElement(
    topLevelClass = BankDepositFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankDepositFragment_GeneratedInjector {
  void injectBankDepositFragment(BankDepositFragment bankDepositFragment);
}
