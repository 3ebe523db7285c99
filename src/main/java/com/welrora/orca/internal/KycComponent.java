package com.welrora.orca.internal;

/**
 * Entry points for the KYC graph; Builder returns the finished component.
 */
public interface KycComponent {
  WorkflowPresenter getWorkflowPresenter();

  FlowDependencies getFlowDependencies();

  NestedComponent.Builder getStepComponentBuilder();

  AppComponent.Builder getAppComponentBuilder();

  DocumentFlowCoordinator getComposer();

  public interface Builder {
    KycComponent build();
  }
}
