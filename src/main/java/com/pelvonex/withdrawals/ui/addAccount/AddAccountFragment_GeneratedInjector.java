/*
 * Hilt entry point in the fragment component. The generated base fragment calls it from its
 * inject() to fill AddAccountFragment's injected members.
 */
package com.pelvonex.withdrawals.ui.addAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddAccountFragment.class
)
public interface AddAccountFragment_GeneratedInjector {
  void inject(AddAccountFragment addAccountFragment);
}
