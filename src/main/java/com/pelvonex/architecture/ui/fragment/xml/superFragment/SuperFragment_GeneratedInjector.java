/*
 * Hilt entry point in the fragment component; Hilt_SuperFragment casts its generated component to
 * this type and calls injectSuperFragment once per instance.
 */
package com.pelvonex.architecture.ui.fragment.xml.superFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SuperFragment.class
)
public interface SuperFragment_GeneratedInjector {
  void injectSuperFragment(SuperFragment superFragment);
}
