/*
 * Entry point on the fragment component through which Hilt fills MyTradesFragment's injected
 * fields; Hilt_MyTradesFragment calls injectFragment once per instance.
 */
package com.pelvonex.portfolio.ui.myTrades;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyTradesFragment.class
)
@GeneratedEntryPoint
public interface MyTradesFragment_GeneratedInjector {
  void injectFragment(MyTradesFragment unused);
}
