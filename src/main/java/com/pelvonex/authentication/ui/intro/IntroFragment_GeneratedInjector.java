/*
 * Entry point installed in the fragment component; Hilt_IntroFragment casts its component to this
 * type and calls injectIntroFragment to fill the fragment's members.
 */
package com.pelvonex.authentication.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IntroFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment fragment);
}
