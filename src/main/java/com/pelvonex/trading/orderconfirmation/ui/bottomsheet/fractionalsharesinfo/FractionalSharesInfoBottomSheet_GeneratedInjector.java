/*
 * Entry point installed in the fragment component; its single method injects a fractional shares
 * info sheet's fields, called once by that sheet's Hilt base when it attaches.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FractionalSharesInfoBottomSheet.class
)
public interface FractionalSharesInfoBottomSheet_GeneratedInjector {
  void injectFractionalSharesInfoBottomSheet(FractionalSharesInfoBottomSheet fractionalSharesInfoBottomSheet);
}
