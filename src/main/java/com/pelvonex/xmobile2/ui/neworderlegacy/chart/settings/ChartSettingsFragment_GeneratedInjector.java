package com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_ChartSettingsFragment casts its component to this
 * interface to inject ChartSettingsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChartSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChartSettingsFragment_GeneratedInjector {
  void injectChartSettingsFragment(ChartSettingsFragment chartSettingsFragment);
}
