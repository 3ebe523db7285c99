/*
 * A Hilt entry point in the fragment component, through which the information fragment's base
 * class injects its members by calling inject.
 */
package com.pelvonex.home.ui.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InformationFragment_GeneratedInjector {
  void inject(InformationFragment informationFragment);
}
