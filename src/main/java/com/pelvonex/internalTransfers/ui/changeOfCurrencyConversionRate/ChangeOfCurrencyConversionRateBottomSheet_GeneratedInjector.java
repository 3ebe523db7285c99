package com.pelvonex.internalTransfers.ui.changeOfCurrencyConversionRate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component exposes inject for ChangeOfCurrencyConversionRateBottomSheet.
 * Hilt_ChangeOfCurrencyConversionRateBottomSheet casts to this interface.
 */
@OriginatingElement(
    topLevelClass = ChangeOfCurrencyConversionRateBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeOfCurrencyConversionRateBottomSheet_GeneratedInjector {
  void inject(ChangeOfCurrencyConversionRateBottomSheet fragment);
}
