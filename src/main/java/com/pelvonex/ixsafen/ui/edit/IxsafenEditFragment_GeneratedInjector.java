/*
 * Entry point installed in FragmentComponent; the base class casts the component to it and calls
 * injectIxsafenEditFragment to fill the fragment's injected members.
 */
package com.pelvonex.ixsafen.ui.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxsafenEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxsafenEditFragment_GeneratedInjector {
  void injectIxsafenEditFragment(IxsafenEditFragment fragment);
}
