/*
 * Entry point in the fragment component; the base fragment casts its component to this type and
 * calls the method to inject StocksSummaryFragment.
 */
package com.pelvonex.settings.ui.stockssummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StocksSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StocksSummaryFragment_GeneratedInjector {
  void injectStocksSummaryFragment(StocksSummaryFragment stocksSummaryFragment);
}
