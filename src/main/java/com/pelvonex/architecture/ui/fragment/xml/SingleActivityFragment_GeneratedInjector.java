/*
 * Hilt entry point installed in the fragment component; Hilt_SingleActivityFragment casts
 * generatedComponent() to this type to inject SingleActivityFragment's members.
 */
package com.pelvonex.architecture.ui.fragment.xml;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SingleActivityFragment.class
)
public interface SingleActivityFragment_GeneratedInjector {
  void injectSingleActivityFragment(SingleActivityFragment singleActivityFragment);
}
