/*
 * Hands out the ValidationRequest from WorkflowSessionFactory.getValidationRequest, asking the
 * module again on every get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the workflow session being set up from the validation code.
 */
public final class WorkflowSessionStateFactory implements Factory<ValidationRequest> {
  private final WorkflowSessionFactory module;

  public WorkflowSessionStateFactory(WorkflowSessionFactory module) {
    this.module = module;
  }

  @Override
  public ValidationRequest get() {
    return provide(module);
  }

  public static WorkflowSessionStateFactory create(WorkflowSessionFactory module) {
    return new WorkflowSessionStateFactory(module);
  }

  public static ValidationRequest provide(WorkflowSessionFactory instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getValidationRequest());
  }
}
