/*
 * Entry point installed in Hilt's fragment component; Hilt_ShareBottomSheet.inject casts its
 * component to this interface and calls injectShareBottomSheet to fill the sheet's fields.
 */
package com.pelvonex.referFriend.ui.bottomSheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareBottomSheet.class
)
public interface ShareBottomSheet_GeneratedInjector {
  void injectShareBottomSheet(ShareBottomSheet shareBottomSheet);
}
