/*
 * Entry point in the fragment component, through which Hilt_TransactionDetailsFragment.inject
 * fills the fragment's injected members.
 */
package com.pelvonex.eWallet.ui.transactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TransactionDetailsFragment.class)
public interface TransactionDetailsFragment_GeneratedInjector {
    void inject(TransactionDetailsFragment fragment);
}
