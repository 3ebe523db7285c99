/*
 * Entry point in the fragment component that the Hilt base fragment uses, once per fragment
 * instance, to inject AccountTransferFragment's members.
 */
package com.pelvonex.retirement.ui.accountTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountTransferFragment_GeneratedInjector {
  void inject(AccountTransferFragment accountTransferFragment);
}
