/*
 * Entry point in the fragment component; the base fragment casts its component to this type and
 * calls the method to fill NotificationMatrixFragment's injected members.
 */
package com.pelvonex.settings.ui.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationMatrixFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationMatrixFragment_GeneratedInjector {
  void injectNotificationMatrixFragment(NotificationMatrixFragment notificationMatrixFragment);
}
