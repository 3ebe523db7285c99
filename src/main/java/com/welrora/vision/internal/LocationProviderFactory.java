/*
 * Supplies a LocationProvider from the vision module. The module receives an Android Context and
 * an ActivityResultRegistry. Both are held as providers and resolved only when get runs, so the
 * factory can be built before either exists. The static method serves callers that already hold
 * both values, and create only wraps the inputs.
 */
package com.welrora.vision.internal;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import com.welrora.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final VisionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityResultRegistry> registryProvider;

  public LocationProviderFactory(VisionModule module,
      Provider<Context> contextProvider, Provider<ActivityResultRegistry> registryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public LocationProvider get() {
    // Resolves the context before the registry on every call and asks the module again each time.
    // No LocationProvider is kept here.
    return provideLocationProvider(module, contextProvider.get(), registryProvider.get());
  }

  public static LocationProvider provideLocationProvider(VisionModule module, Context context,
      ActivityResultRegistry registry) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLocationProvider(context, registry));
  }

  /**
   * Static creation entry point; it builds nothing beyond this wrapper.
   */
  public static LocationProviderFactory create(VisionModule module,
      Provider<Context> contextProvider, Provider<ActivityResultRegistry> registryProvider) {
    return new LocationProviderFactory(module, contextProvider, registryProvider);
  }
}
