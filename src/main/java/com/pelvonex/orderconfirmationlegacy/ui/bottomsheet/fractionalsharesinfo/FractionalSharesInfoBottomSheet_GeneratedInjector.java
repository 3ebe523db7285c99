/*
 * Declares how the fragment component injects FractionalSharesInfoBottomSheet.
 * Hilt_FractionalSharesInfoBottomSheet casts its component to this interface and calls the single
 * method once per instance.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo;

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
  void injectFractionalSharesInfoBottomSheet(
      FractionalSharesInfoBottomSheet fractionalSharesInfoBottomSheet);
}
