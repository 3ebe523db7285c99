/*
 * Entry point interface for the fragment's component; Hilt_SummaryLearnMoreBottomSheet casts its
 * component to this type and calls its only method to inject the sheet.
 */
package com.pelvonex.statusBar.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point through which Hilt injects {@link SummaryLearnMoreBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = SummaryLearnMoreBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({})
public interface SummaryLearnMoreBottomSheet_GeneratedInjector {
  // Populates the sheet's injected fields; the base class's guard limits this to one call per
  // instance.
  void injectSummaryLearnMoreBottomSheet(SummaryLearnMoreBottomSheet summaryLearnMoreBottomSheet);
}
