package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_ChartsMenuFragment casts its component to this
 * interface to inject ChartsMenuFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChartsMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChartsMenuFragment_GeneratedInjector {
  void injectChartsMenuFragment(ChartsMenuFragment chartsMenuFragment);
}
