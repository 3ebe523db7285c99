package com.welrora.orca.internal;

/**
 * What a flow graph is built from: DaggerOrcaComponent3's builder takes it for the product's flow
 * context, navigation config, result listener and start destination.
 */
public interface FlowDependencies {
  FlowContext getFlavorComponent();

  FlowNavigationConfig getFlowNavigationConfig();

  ResultListener2<?> getResultListener();

  NavigationDestination getNavigationDestination();
}
