package com.pelvonex.internalTransfers.ui.friendlyReminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component exposes inject for FriendlyReminderBottomSheet.
 * Hilt_FriendlyReminderBottomSheet casts to this interface.
 */
@OriginatingElement(
    topLevelClass = FriendlyReminderBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendlyReminderBottomSheet_GeneratedInjector {
  void inject(FriendlyReminderBottomSheet fragment);
}
