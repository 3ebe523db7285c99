/*
 * Entry point on the fragment component. Hilt_SavingsPortfolioProxyFragment.inject casts the
 * fragment's component to this interface and calls injectSavingsPortfolioProxyFragment, once per
 * fragment instance, to fill the fragment's @Inject fields.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject SavingsPortfolioProxyFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavingsPortfolioProxyFragment.class
)
@GeneratedEntryPoint
public interface SavingsPortfolioProxyFragment_GeneratedInjector {
  void injectSavingsPortfolioProxyFragment(SavingsPortfolioProxyFragment savingsPortfolioProxyFragment);
}
