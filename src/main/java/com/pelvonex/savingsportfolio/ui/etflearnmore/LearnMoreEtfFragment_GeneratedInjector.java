/*
 * Entry point installed in the fragment component, whose one method fills LearnMoreEtfFragment's
 * @Inject fields, such as analytics.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject LearnMoreEtfFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LearnMoreEtfFragment.class
)
@GeneratedEntryPoint
public interface LearnMoreEtfFragment_GeneratedInjector {
  void injectLearnMoreEtfFragment(LearnMoreEtfFragment learnMoreEtfFragment);
}
