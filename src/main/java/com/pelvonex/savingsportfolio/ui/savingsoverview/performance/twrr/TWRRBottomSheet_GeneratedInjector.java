package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.twrr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TWRRBottomSheet.class
)
@GeneratedEntryPoint
public interface TWRRBottomSheet_GeneratedInjector {
  void injectTWRRBottomSheet(TWRRBottomSheet tWRRBottomSheet);
}
