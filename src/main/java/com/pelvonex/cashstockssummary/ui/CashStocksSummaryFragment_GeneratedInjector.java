/*
 * Lets Hilt_CashStocksSummaryFragment reach member injection for CashStocksSummaryFragment through
 * the fragment component.
 */
package com.pelvonex.cashstockssummary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the FragmentComponent through which Hilt_CashStocksSummaryFragment injects
 * CashStocksSummaryFragment.
 */
@OriginatingElement(
    topLevelClass = CashStocksSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashStocksSummaryFragment_GeneratedInjector {
  /**
   * Invoked at most once per fragment instance, from Hilt_CashStocksSummaryFragment.inject, whose
   * injected flag blocks repeats.
   */
  void injectCashStocksSummaryFragment(CashStocksSummaryFragment cashStocksSummaryFragment);
}
