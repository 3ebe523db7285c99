/*
 * Declares the member-injection entry point for MarketAtOpenWarningBottomSheet in the fragment
 * component. Hilt_MarketAtOpenWarningBottomSheet casts its component to this interface inside
 * inject().
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MarketAtOpenWarningBottomSheet.class
)
public interface MarketAtOpenWarningBottomSheet_GeneratedInjector {
  void injectMarketAtOpenWarningBottomSheet(
      MarketAtOpenWarningBottomSheet marketAtOpenWarningBottomSheet);
}
