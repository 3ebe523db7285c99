package com.welrora.orca.internal;

/**
 * What ActivityModule.provideScreenEnvironment builds: it keeps the values it was made from.
 */
public final class ScreenEnvironment {
  private final Environment environment;

  public ScreenEnvironment(Environment environment) {
    this.environment = environment;
  }
}
