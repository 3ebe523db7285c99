package com.welrora.orca.internal;

/**
 * Adds a scanner subcomponent builder and a FlowLauncher to ComponentAccessors.
 */
public interface AppSubcomponent extends ComponentAccessors {
  ScannerSubcomponent.Builder getScannerSubcomponentBuilder();

  FlowLauncher getFlowLauncher();

  interface Builder extends ComponentBuilder {}
}
