/*
 * Entry point in the fragment component through which the proxy fragment's base class injects the
 * fragment's members.
 */
package com.pelvonex.payments.ui.manageFundsProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageFundsProxyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageFundsProxyFragment_GeneratedInjector {
  void inject(ManageFundsProxyFragment fragment);
}
