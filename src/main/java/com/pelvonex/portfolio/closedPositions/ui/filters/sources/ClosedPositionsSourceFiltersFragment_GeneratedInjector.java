/*
 * Declares the entry point that Hilt's fragment component implements to inject
 * ClosedPositionsSourceFiltersFragment; Hilt_ClosedPositionsSourceFiltersFragment.inject() casts
 * its component to this interface and calls inject once.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClosedPositionsSourceFiltersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClosedPositionsSourceFiltersFragment_GeneratedInjector {
  void inject(ClosedPositionsSourceFiltersFragment fragment);
}
