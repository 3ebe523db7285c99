/*
 * Entry point the fragment component implements, letting Hilt_FourthlineFragment cast its
 * component to this type and inject FourthlineFragment's members.
 */
package com.pelvonex.fourthline.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineFragment_GeneratedInjector {
  void inject(FourthlineFragment fourthlineFragment);
}
