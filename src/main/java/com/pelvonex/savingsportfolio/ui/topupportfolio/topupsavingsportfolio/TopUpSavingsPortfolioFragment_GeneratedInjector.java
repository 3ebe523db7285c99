/*
 * Installs into Hilt's fragment component an entry point for TopUpSavingsPortfolioFragment, which
 * that component then implements.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject TopUpSavingsPortfolioFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopUpSavingsPortfolioFragment.class
)
@GeneratedEntryPoint
public interface TopUpSavingsPortfolioFragment_GeneratedInjector {
  void injectTopUpSavingsPortfolioFragment(TopUpSavingsPortfolioFragment topUpSavingsPortfolioFragment);
}
