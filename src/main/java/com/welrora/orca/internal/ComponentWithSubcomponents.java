/*
 * Extends ComponentAccessors with one KycMainRepository getter and eleven getters that each return
 * a nested Builder of another component type. Callers pick a builder here, configure it and build
 * that component separately.
 */
package com.welrora.orca.internal;

public interface ComponentWithSubcomponents extends ComponentAccessors {
  ScreenComponent5.Builder getScreenComponent5Builder();

  KycMainRepository getKycMainRepository();

  KycComponent.Builder getKycComponentBuilder();

  ViewModelComponent3.Builder getViewModelComponent3Builder();

  NfcGraphComponent.Builder getScreenComponent4Builder();

  ServiceGraph.Builder getServiceGraphBuilder();

  ViewModelComponent2.Builder getViewModelComponent2Builder();

  LocationFlowComponent.Builder getLocationFlowComponentBuilder();

  com.welrora.orca.internal.Builder getInviteInfoProviderBuilder();

  AppComponent.Builder getAppComponentBuilder();

  ScreenComponent2.Builder getScreenComponent2Builder();

  ViewModelComponent4.Builder getViewModelComponent4Builder();

  /**
   * Adds nothing to ComponentBuilder, so callers set both modules and call build exactly as there.
   */
  public interface Builder extends ComponentBuilder {
  }
}
