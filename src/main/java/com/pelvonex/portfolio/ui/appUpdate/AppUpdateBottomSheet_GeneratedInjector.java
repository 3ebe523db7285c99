/*
 * Declares the entry point through which the fragment component fills AppUpdateBottomSheet's
 * injected members. Hilt_AppUpdateBottomSheet casts its component to this interface and calls
 * injectBottomSheet on attach.
 */
package com.pelvonex.portfolio.ui.appUpdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpdateBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AppUpdateBottomSheet_GeneratedInjector {
  void injectBottomSheet(AppUpdateBottomSheet bottomSheet);
}
