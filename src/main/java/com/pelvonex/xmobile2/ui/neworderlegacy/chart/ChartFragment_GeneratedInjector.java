/*
 * An entry point installed in FragmentComponent. Hilt_ChartFragment.inject casts its component to
 * this interface and calls injectChartFragment to fill ChartFragment's fields.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
