/*
 * Hilt entry point installed in FragmentComponent that performs member injection for an
 * OpenRealInCorrectCurrencyBottomSheet. injectFragment in
 * Hilt_OpenRealInCorrectCurrencyBottomSheet casts the component to it.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealInCorrectCurrency;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OpenRealInCorrectCurrencyBottomSheet.class)
@GeneratedEntryPoint
public interface OpenRealInCorrectCurrencyBottomSheet_GeneratedInjector {
  void injectOpenRealInCorrectCurrencyBottomSheet(
      OpenRealInCorrectCurrencyBottomSheet openRealInCorrectCurrencyBottomSheet);
}
