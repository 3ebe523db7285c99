/*
 * Hilt entry point in the fragment component. Hilt_MifidQuestionFragment.inject() casts the
 * component to it and calls its one method to fill a MifidQuestionFragment's members.
 */
package com.pelvonex.activation.ui.mifidQuestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MifidQuestionFragment.class
)
public interface MifidQuestionFragment_GeneratedInjector {
  void injectMifidQuestionFragment(MifidQuestionFragment mifidQuestionFragment);
}
