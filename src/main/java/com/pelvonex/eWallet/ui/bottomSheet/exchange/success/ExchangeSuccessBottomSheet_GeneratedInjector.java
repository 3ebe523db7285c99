/*
 * Declares the method that the fragment component uses to inject members into an
 * ExchangeSuccessBottomSheet, and Hilt_ExchangeSuccessBottomSheet.inject() reaches that method
 * through a cast of the component.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeSuccessBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeSuccessBottomSheet_GeneratedInjector {
  void injectExchangeSuccessBottomSheet(ExchangeSuccessBottomSheet bottomSheet);
}
