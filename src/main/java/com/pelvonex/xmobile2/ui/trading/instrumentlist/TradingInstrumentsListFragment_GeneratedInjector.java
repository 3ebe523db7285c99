/*
 * Entry point installed in the fragment component, so that component implements it.
 * Hilt_TradingInstrumentsListFragment.inject casts the component to this interface and calls
 * injectFragment to fill the fragment's injected fields.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradingInstrumentsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradingInstrumentsListFragment_GeneratedInjector {
  void injectFragment(TradingInstrumentsListFragment tradingInstrumentsListFragment);
}
