/*
 * Declares the hook that the fragment component implements, so Hilt_ExchangeProxyFragment can cast
 * its component to this type and have it fill an ExchangeProxyFragment's injected fields.
 */
package com.pelvonex.eWallet.ui.exchange.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeProxyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeProxyFragment_GeneratedInjector {
  void inject(ExchangeProxyFragment exchangeProxyFragment);
}
