package com.pelvonex.xmobile2.ui.trading.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradingFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; inject calls it at most once per instance.
   */
  void inject(TradingFragment tradingFragment);
}
