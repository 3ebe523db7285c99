package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; inject() casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SustainabilityDetailsBottomSheet.class
)
public interface SustainabilityDetailsBottomSheet_GeneratedInjector {
  void injectSustainabilityDetailsBottomSheet(SustainabilityDetailsBottomSheet sustainabilityDetailsBottomSheet);
}
