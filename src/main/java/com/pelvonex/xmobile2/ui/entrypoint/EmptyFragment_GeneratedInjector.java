/*
 * Entry point installed in Hilt's fragment component. Hilt_EmptyFragment.inject casts the
 * fragment's component to this type and calls injectEmptyFragment to fill EmptyFragment's injected
 * members.
 */
package com.pelvonex.xmobile2.ui.entrypoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmptyFragment.class
)
public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
