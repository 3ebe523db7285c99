package com.welrora.orca.internal;

/**
 * Entry points for the KYC graph; Builder returns the finished component.
 */
public interface KycComponent {
  WorkflowPresenter getWorkflowPresenter();

  FlowDependencies getFlowDependencies();

  StepComponent.Builder getStepComponentBuilder();

  AppComponent.Builder getAppComponentBuilder();

  Composer2 getComposer();

  public interface Builder {
    KycComponent build();
  }
}
