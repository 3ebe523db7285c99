/*
 * Dagger factory that gets a ValidationRequest from WorkflowHolder.createSession on each get().
 * Because createSession constructs a new request per call, every get() yields a fresh object.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationRequestFactory implements Factory<ValidationRequest> {
  private WorkflowHolder holder;

  @Override
  public ValidationRequest get() {
    return provideValidationRequest(holder);
  }

  public static ValidationRequest provideValidationRequest(WorkflowHolder holder) {
    return Preconditions.checkNotNullFromProvides(holder.createSession());
  }
}
