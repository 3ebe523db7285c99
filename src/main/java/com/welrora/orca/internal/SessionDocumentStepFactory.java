/*
 * Dagger factory that obtains an AnalyticsContext2 from CdrDependencies.getDocumentStep(). The
 * static provideDocumentStep makes that call and throws through checkNotNullFromProvides when it
 * yields null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDocumentStepFactory implements Factory<AnalyticsContext2> {
  private final CdrDependencies module;

  public SessionDocumentStepFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public AnalyticsContext2 get() {
    return provideDocumentStep(module);
  }

  public static SessionDocumentStepFactory create(CdrDependencies module) {
    return new SessionDocumentStepFactory(module);
  }

  public static AnalyticsContext2 provideDocumentStep(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDocumentStep());
  }
}
