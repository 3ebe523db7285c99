package com.welrora.orca.internal;

/**
 * Adds a scanner subcomponent builder and a product launcher to ComponentAccessors.
 */
public interface AppSubcomponent extends ComponentAccessors {
  ScannerComponent.Builder getScannerSubcomponentBuilder();

  ProductLauncher3 getFlowLauncher();

  interface Builder extends ComponentBuilder {}
}
