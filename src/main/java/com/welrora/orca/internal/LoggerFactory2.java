/*
 * Hands out a Logger by delegating each request to the CdrDependencies module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Logger that CdrDependencies.provideLogger builds. Each get() calls the module again.
 */
public final class LoggerFactory2 implements Factory<Logger> {
  private final CdrDependencies module;

  public LoggerFactory2(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provide(this.module);
  }

  public static LoggerFactory2 create(CdrDependencies module) {
    return new LoggerFactory2(module);
  }

  public static Logger provide(CdrDependencies instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideLogger returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
