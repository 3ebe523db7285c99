/*
 * Declares the entry point through which Hilt's fragment component injects
 * ExchangeConfirmationFragment; Hilt_ExchangeConfirmationFragment casts its generated component to
 * this type and calls injectFragment.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeConfirmationFragment_GeneratedInjector {
  void injectFragment(ExchangeConfirmationFragment fragment);
}
