/*
 * Hilt entry point in the fragment component. Hilt_MifidProxyFragment.inject() casts the component
 * to it and calls its one method to fill a MifidProxyFragment's members.
 */
package com.pelvonex.activation.ui.mifidProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MifidProxyFragment.class
)
public interface MifidProxyFragment_GeneratedInjector {
  void injectMifidProxyFragment(MifidProxyFragment mifidProxyFragment);
}
