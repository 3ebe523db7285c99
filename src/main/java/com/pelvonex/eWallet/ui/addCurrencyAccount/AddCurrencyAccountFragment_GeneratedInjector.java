/*
 * Hilt entry point in the fragment component that Hilt_AddCurrencyAccountFragment.inject uses to
 * set AddCurrencyAccountFragment's injected members.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCurrencyAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCurrencyAccountFragment_GeneratedInjector {
  void inject(AddCurrencyAccountFragment addCurrencyAccountFragment);
}
