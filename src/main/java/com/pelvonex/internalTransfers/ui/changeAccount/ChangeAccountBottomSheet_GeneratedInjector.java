package com.pelvonex.internalTransfers.ui.changeAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component exposes inject for ChangeAccountBottomSheet.
 * Hilt_ChangeAccountBottomSheet casts to this interface.
 */
@OriginatingElement(
    topLevelClass = ChangeAccountBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeAccountBottomSheet_GeneratedInjector {
  void inject(ChangeAccountBottomSheet fragment);
}
