/*
 * Declares the injection entry point for the exchange fragment. The fragment component implements
 * inject, and the fragment's Hilt base class calls it from attach.
 */
package com.pelvonex.eWallet.ui.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection. */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExchangeFragment.class
)
public interface ExchangeFragment_GeneratedInjector {
  void inject(ExchangeFragment exchangeFragment);
}
