/*
 * Entry point on the fragment component; the overview fragment base class casts its component to
 * this type and calls injectFragment to fill the fragment's members.
 */
package com.pelvonex.retirement.ui.retirementOverview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Hilt fragment injector for {@link com.pelvonex.retirement.ui.retirementOverview.RetirementOverviewFragment}. */
@OriginatingElement(
    topLevelClass = RetirementOverviewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RetirementOverviewFragment_GeneratedInjector {
  void injectFragment(RetirementOverviewFragment arg0);
}
