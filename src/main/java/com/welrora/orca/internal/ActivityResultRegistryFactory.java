/*
 * Exposes the ActivityResultRegistry of an ActivityModule to Dagger; get() and the static
 * provideRegistry both read getActivityResultRegistry on every call, without caching.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityResultRegistryFactory implements Factory<ActivityResultRegistry> {
  private final ActivityModule component;

  public ActivityResultRegistryFactory(ActivityModule component) {
    this.component = component;
  }

  @Override
  public ActivityResultRegistry get() {
    return provideRegistry(component);
  }

  public static ActivityResultRegistryFactory create(ActivityModule component) {
    return new ActivityResultRegistryFactory(component);
  }

  public static ActivityResultRegistry provideRegistry(ActivityModule instance) {
    // Raises NullPointerException rather than returning null when getActivityResultRegistry
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.getActivityResultRegistry());
  }
}
