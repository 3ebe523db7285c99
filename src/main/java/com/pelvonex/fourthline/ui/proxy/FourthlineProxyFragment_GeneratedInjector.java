/*
 * Entry point on the fragment component: Hilt_FourthlineProxyFragment.inject casts its component
 * to this interface and calls injectProxyFragment to fill the fragment's fields.
 */
package com.pelvonex.fourthline.ui.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FourthlineProxyFragment.class
)
@GeneratedEntryPoint
public interface FourthlineProxyFragment_GeneratedInjector {
  void injectProxyFragment(FourthlineProxyFragment fourthlineProxyFragment);
}
