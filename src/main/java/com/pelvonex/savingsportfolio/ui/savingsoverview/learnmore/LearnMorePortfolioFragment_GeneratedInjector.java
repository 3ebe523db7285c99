/*
 * Installed in FragmentComponent, so only that component implements the inject method.
 * Hilt_LearnMorePortfolioFragment casts the component to this interface to call it.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject LearnMorePortfolioFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LearnMorePortfolioFragment.class
)
@GeneratedEntryPoint
public interface LearnMorePortfolioFragment_GeneratedInjector {
  void injectLearnMorePortfolioFragment(LearnMorePortfolioFragment learnMorePortfolioFragment);
}
