/*
 * Holds only a static method; since the class is abstract and declares no get(), it is not
 * instantiated, and callers use provideTimerSource directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the analysis host.
 */
public abstract class TimerSourceFactory implements Factory<ScriptHost> {
  public static ScriptHost provideTimerSource(ComponentModule module, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(module.createTimerSource(networkService));
  }
}
