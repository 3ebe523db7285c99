/*
 * A Hilt entry point installed in FragmentComponent. Hilt_ClosePortfolioInProgressFragment casts
 * its generated component to this type and calls the method below once from inject(), passing
 * itself through an unchecked cast to the concrete fragment.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ClosePortfolioInProgressFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClosePortfolioInProgressFragment.class
)
@GeneratedEntryPoint
public interface ClosePortfolioInProgressFragment_GeneratedInjector {
  void injectClosePortfolioInProgressFragment(ClosePortfolioInProgressFragment closePortfolioInProgressFragment);
}
