/*
 * Entry point installed in the fragment component, so that component implements it, and its inject
 * method sets the injected members of TransactionHistoryFragment.
 */
package com.pelvonex.eWallet.ui.transactionHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionHistoryFragment_GeneratedInjector {
  /**
   * Invoked once per fragment from Hilt_TransactionHistoryFragment.inject after casting the fragment
   * component.
   */
  void inject(TransactionHistoryFragment transactionHistoryFragment);
}
