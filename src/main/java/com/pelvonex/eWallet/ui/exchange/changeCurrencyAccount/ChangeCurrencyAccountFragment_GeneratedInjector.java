/*
 * Declares the entry point through which Hilt's fragment component injects
 * ChangeCurrencyAccountFragment; the generated Hilt base class casts its component to this type
 * and calls injectFragment.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCurrencyAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCurrencyAccountFragment_GeneratedInjector {
  void injectFragment(ChangeCurrencyAccountFragment fragment);
}
