/*
 * Entry point interface for the fragment's component; Hilt_MyTradesLearnMoreBottomSheet casts its
 * component to this type and calls its single method to inject the sheet.
 */
package com.pelvonex.statusBar.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point through which Hilt injects {@link MyTradesLearnMoreBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = MyTradesLearnMoreBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({})
public interface MyTradesLearnMoreBottomSheet_GeneratedInjector {
  // Fills the sheet's injected fields; the base class guards this so it runs once per instance.
  void injectMyTradesLearnMoreBottomSheet(MyTradesLearnMoreBottomSheet myTradesLearnMoreBottomSheet);
}
