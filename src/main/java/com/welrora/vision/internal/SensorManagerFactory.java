/*
 * Supplies the Android SensorManager from the document module config, built from a Context that is
 * resolved through a provider only when get runs. The static method serves callers that already
 * hold a Context, and create wraps the module with its provider.
 */
package com.welrora.vision.internal;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorManagerFactory implements Factory<SensorManager> {
  private final DocumentModuleConfig module;

  private final Provider<Context> contextProvider;

  public SensorManagerFactory(DocumentModuleConfig module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // Resolves the Context and asks the module on each call. This class caches no SensorManager.
    return provideSensorManager(module, contextProvider.get());
  }

  public static SensorManager provideSensorManager(DocumentModuleConfig module, Context context) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSensorManager(context));
  }

  public static SensorManagerFactory create(DocumentModuleConfig module,
      Provider<Context> contextProvider) {
    return new SensorManagerFactory(module, contextProvider);
  }
}
