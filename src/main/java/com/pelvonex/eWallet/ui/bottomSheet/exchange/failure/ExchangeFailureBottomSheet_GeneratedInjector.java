/*
 * Declares the method through which the fragment component injects members into an
 * ExchangeFailureBottomSheet, and Hilt_ExchangeFailureBottomSheet.inject() casts the fragment's
 * component to this interface to call it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeFailureBottomSheet_GeneratedInjector {
  void injectExchangeFailureBottomSheet(ExchangeFailureBottomSheet bottomSheet);
}
