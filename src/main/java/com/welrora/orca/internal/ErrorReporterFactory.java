/*
 * Dagger factory that turns an Observer2 into an ErrorReporter2 through LivenessModule, without
 * caching the reporter.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ErrorReporter2 through LivenessModule from one Observer2, which is resolved again on each
 * get() call. The result passes through Preconditions.checkNotNullFromProvides.
 */
public final class ErrorReporterFactory implements Factory<ErrorReporter2> {
  private final LivenessModule module;

  private final Provider<Observer2> observerProvider;

  public ErrorReporterFactory(LivenessModule module, Provider<Observer2> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public ErrorReporter2 get() {
    return provideErrorReporter(module, observerProvider.get());
  }

  public static ErrorReporterFactory create(LivenessModule module,
      Provider<Observer2> observerProvider) {
    return new ErrorReporterFactory(module, observerProvider);
  }

  /**
   * The parameter named result is the Observer2 resolved by get(). It goes to createErrorReporter
   * as is, and a null reporter throws NullPointerException.
   */
  public static ErrorReporter2 provideErrorReporter(LivenessModule module, Observer2 result) {
    return Preconditions.checkNotNullFromProvides(module.createErrorReporter(result));
  }
}
