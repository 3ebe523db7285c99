/*
 * Entry point on the fragment component whose injectFragment fills the indicator-edit fragment's
 * fields; Hilt_IndicatorEditFragment.inject casts the component to this type and calls it.
 */
package com.pelvonex.xmobile2.ui.indicators;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IndicatorEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IndicatorEditFragment_GeneratedInjector {
  void injectFragment(IndicatorEditFragment indicatorEditFragment);
}
