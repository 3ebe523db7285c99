/*
 * Read-only access to shared objects such as the NavHostController, PopupCommunications,
 * SystemBarsController and MotionDataCollector, each through a getter with no arguments.
 * ComponentBuilder.build returns this type.
 */
package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

public interface ComponentAccessors {
  PopupCommunications getPopupCommunications();

  NavHostController getNavHostController();

  FlowContext getFlavorComponent();

  SystemBarsController getSystemBarsController();

  NavigationDestination getNavigationDestination();

  MotionDataCollector getMotionDataCollector();

  NavigationCoordinator4 getNavigationCoordinator();

  ResourceHandle getResourceHandle();
}
