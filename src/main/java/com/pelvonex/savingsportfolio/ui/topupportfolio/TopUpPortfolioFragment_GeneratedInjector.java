/*
 * Hooks TopUpPortfolioFragment into Hilt: @InstallIn adds this interface to the fragment
 * component, so that component implements it.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject TopUpPortfolioFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopUpPortfolioFragment.class
)
@GeneratedEntryPoint
public interface TopUpPortfolioFragment_GeneratedInjector {
  void injectTopUpPortfolioFragment(TopUpPortfolioFragment topUpPortfolioFragment);
}
