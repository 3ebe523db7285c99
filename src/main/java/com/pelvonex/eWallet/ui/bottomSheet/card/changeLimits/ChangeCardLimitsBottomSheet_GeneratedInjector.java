/*
 * Declares the entry point through which the fragment component injects a
 * ChangeCardLimitsBottomSheet; installing it in FragmentComponent makes that component provide
 * inject.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCardLimitsBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChangeCardLimitsBottomSheet_GeneratedInjector {
  void inject(ChangeCardLimitsBottomSheet bottomSheet);
}
