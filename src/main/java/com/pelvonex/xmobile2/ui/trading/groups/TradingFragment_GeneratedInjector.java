package com.pelvonex.xmobile2.ui.trading.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface TradingFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; injectIfNeeded calls it at most once per instance.
   */
  void inject(TradingFragment tradingFragment);
}
