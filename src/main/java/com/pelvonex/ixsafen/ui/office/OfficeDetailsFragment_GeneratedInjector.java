/*
 * Entry point in FragmentComponent; the base class's inject casts the component to it and calls
 * injectOfficeDetailsFragment to fill the fragment's injected members.
 */
package com.pelvonex.ixsafen.ui.office;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficeDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfficeDetailsFragment_GeneratedInjector {
  void injectOfficeDetailsFragment(OfficeDetailsFragment fragment);
}
