/*
 * A Hilt generated entry point: installing it in FragmentComponent makes that component implement
 * this interface, so the fragment's base can cast its component to it and call the method below.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject LearnMoreReturnFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LearnMoreReturnFragment.class
)
@GeneratedEntryPoint
public interface LearnMoreReturnFragment_GeneratedInjector {
  void injectLearnMoreReturnFragment(LearnMoreReturnFragment learnMoreReturnFragment);
}
