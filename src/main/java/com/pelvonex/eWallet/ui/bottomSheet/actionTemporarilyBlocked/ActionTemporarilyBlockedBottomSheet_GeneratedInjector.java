/*
 * Declares the entry point through which the fragment component injects an
 * ActionTemporarilyBlockedBottomSheet; installing it in FragmentComponent makes that component
 * provide inject.
 */
package com.pelvonex.eWallet.ui.bottomSheet.actionTemporarilyBlocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActionTemporarilyBlockedBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ActionTemporarilyBlockedBottomSheet_GeneratedInjector {
  void inject(ActionTemporarilyBlockedBottomSheet bottomSheet);
}
