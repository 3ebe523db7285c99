/*
 * Entry point installed in FragmentComponent; the component supplies inject, which
 * Hilt_OpenRealInCorrectCurrencyBottomSheet invokes once, on attach, to populate the sheet's
 * injected members.
 */
package com.pelvonex.home.ui.bottomsheet.openRealInCorrectCurrency;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenRealInCorrectCurrencyBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenRealInCorrectCurrencyBottomSheet_GeneratedInjector {
  void inject(OpenRealInCorrectCurrencyBottomSheet openRealInCorrectCurrencyBottomSheet);
}
