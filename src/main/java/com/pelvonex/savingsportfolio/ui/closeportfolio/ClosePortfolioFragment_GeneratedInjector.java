/*
 * A Hilt entry point on the fragment component. Hilt_ClosePortfolioFragment casts its generated
 * component to this type and calls the method below once, from inject().
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ClosePortfolioFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClosePortfolioFragment.class
)
@GeneratedEntryPoint
public interface ClosePortfolioFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, which the base obtains through an unchecked cast of itself.
   */
  void injectClosePortfolioFragment(ClosePortfolioFragment closePortfolioFragment);
}
