package com.pelvonex.xmobile2.ui.pricealert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceAlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceAlertFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members. It is called once, from
   * Hilt_PriceAlertFragment.inject() during attach.
   */
  void injectPriceAlertFragment(PriceAlertFragment priceAlertFragment);
}
