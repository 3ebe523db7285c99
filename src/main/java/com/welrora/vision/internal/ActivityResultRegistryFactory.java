/*
 * Hands out the ActivityResultRegistry that the document module config supplies, calling the
 * module each time get runs.
 */
package com.welrora.vision.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityResultRegistryFactory implements Factory<ActivityResultRegistry> {
  private final DocumentModuleConfig module;

  public ActivityResultRegistryFactory(DocumentModuleConfig module) {
    this.module = module;
  }

  @Override
  public ActivityResultRegistry get() {
    return provideActivityResultRegistry(module);
  }

  public static ActivityResultRegistry provideActivityResultRegistry(DocumentModuleConfig instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null registry.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityResultRegistry());
  }

  public static ActivityResultRegistryFactory create(DocumentModuleConfig module) {
    return new ActivityResultRegistryFactory(module);
  }
}
