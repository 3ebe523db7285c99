/*
 * Entry point in the fragment component. Hilt_ESGPillarsDetailsBottomSheet.inject casts
 * generatedComponent() to this type and calls it to fill the sheet's injected members.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.esgpillarsdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ESGPillarsDetailsBottomSheet.class
)
@GeneratedEntryPoint
public interface ESGPillarsDetailsBottomSheet_GeneratedInjector {
  void injectESGPillarsDetailsBottomSheet(ESGPillarsDetailsBottomSheet esgPillarsDetailsBottomSheet);
}
