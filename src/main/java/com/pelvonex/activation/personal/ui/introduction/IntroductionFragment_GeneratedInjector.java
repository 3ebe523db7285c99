/*
 * Entry point installed in the fragment component; it exposes the one call that the introduction
 * fragment's Hilt base class makes to fill the fragment's injected members on attach.
 */
package com.pelvonex.activation.personal.ui.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroductionFragment.class)
@GeneratedEntryPoint
public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
