package com.pelvonex.internalTransfers.ui.exchangeRate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component exposes inject for ExchangeRateBottomSheet.
 * Hilt_ExchangeRateBottomSheet casts to this interface.
 */
@OriginatingElement(
    topLevelClass = ExchangeRateBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeRateBottomSheet_GeneratedInjector {
  void inject(ExchangeRateBottomSheet fragment);
}
