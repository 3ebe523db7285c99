/*
 * Declares the one method the fragment component must provide to fill a SaveProxyFragment;
 * Hilt_SaveProxyFragment.inject casts the component to this type and calls it.
 */
package com.pelvonex.save.ui.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveProxyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveProxyFragment_GeneratedInjector {
  void injectSaveProxyFragment(SaveProxyFragment saveProxyFragment);
}
