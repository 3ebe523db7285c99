/*
 * Entry point installed in FragmentComponent; the base class casts its component to it and calls
 * injectIxsafenProcessingFragment to fill the fragment's injected members.
 */
package com.pelvonex.ixsafen.ui.processing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxsafenProcessingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxsafenProcessingFragment_GeneratedInjector {
  void injectIxsafenProcessingFragment(IxsafenProcessingFragment fragment);
}
