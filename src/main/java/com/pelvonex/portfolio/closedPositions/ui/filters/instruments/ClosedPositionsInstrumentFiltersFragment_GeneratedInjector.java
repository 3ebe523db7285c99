/*
 * Declares the member-injection hook for ClosedPositionsInstrumentFiltersFragment. It is installed
 * in FragmentComponent, so that component implements injectFragment, and calling it fills the
 * fragment's injected members.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injector.
 */
@OriginatingElement(
    topLevelClass = ClosedPositionsInstrumentFiltersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClosedPositionsInstrumentFiltersFragment_GeneratedInjector {
  void injectFragment(ClosedPositionsInstrumentFiltersFragment fragment);
}
