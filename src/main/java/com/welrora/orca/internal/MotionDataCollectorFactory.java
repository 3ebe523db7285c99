/*
 * Builds a MotionDataCollector by passing three provider values to
 * NavigationModule2.createMotionDataCollector. There, a SensorMotionDataCollector is built from
 * the helper's sensor manager and coroutine context plus the include flag. On each get() the
 * providers are resolved again and the module method is called again.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;
import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the session's MotionDataCollector from NavigationModule2. Nothing is cached here.
 */
public final class MotionDataCollectorFactory implements Factory<MotionDataCollector> {
  private final NavigationModule2 module;

  private final Provider<AndroidDataCollectorHelper> helperProvider;

  private final Provider<DeviceDataBundle> sessionDataProvider;

  /**
   * This is a boxed Boolean provider, and its value is handed through unchanged as the collector's
   * include flag.
   */
  private final Provider<Boolean> includeMotionDataProvider;

  public MotionDataCollectorFactory(NavigationModule2 module, Provider<AndroidDataCollectorHelper> helperProvider, Provider<DeviceDataBundle> sessionDataProvider, Provider<Boolean> includeMotionDataProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.includeMotionDataProvider = includeMotionDataProvider;
  }

  @Override
  public MotionDataCollector get() {
    // The providers are resolved in argument order: helper, then session data, then flag.
    return provideMotionDataCollector(module, helperProvider.get(), sessionDataProvider.get(), includeMotionDataProvider.get());
  }

  public static MotionDataCollectorFactory create(NavigationModule2 module, Provider<AndroidDataCollectorHelper> helperProvider, Provider<DeviceDataBundle> sessionDataProvider, Provider<Boolean> includeMotionDataProvider) {
    return new MotionDataCollectorFactory(module, helperProvider, sessionDataProvider, includeMotionDataProvider);
  }

  /**
   * This static form lets callers that already hold the three values build a collector without a
   * factory instance.
   */
  public static MotionDataCollector provideMotionDataCollector(NavigationModule2 instance, AndroidDataCollectorHelper helper, DeviceDataBundle sessionData, Boolean includeMotionData) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMotionDataCollector(helper, sessionData, includeMotionData));
  }
}
