/*
 * Declares the Hilt entry point in the fragment component whose one method fills an
 * ActivationQuitUitBottomSheet's members. The sheet's Hilt base class calls it once on attach.
 */
package com.pelvonex.activation.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActivationQuitUitBottomSheet.class
)
public interface ActivationQuitUitBottomSheet_GeneratedInjector {
  void injectActivationQuitUitBottomSheet(ActivationQuitUitBottomSheet activationQuitUitBottomSheet);
}
