/*
 * Hilt entry point installed in the fragment component. Its one method fills the injected members
 * of the read-more sheet it is given, and Hilt_ReadMoreBottomSheet.inject calls it on attach.
 */
package com.pelvonex.withdrawals.ui.readMore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReadMoreBottomSheet.class
)
@GeneratedEntryPoint
public interface ReadMoreBottomSheet_GeneratedInjector {
  void injectReadMoreBottomSheet(ReadMoreBottomSheet readMoreBottomSheet);
}
