/*
 * Exposes the Activity held by an ActivityModule to Dagger, reading getActivity anew on each get()
 * with no provider inputs.
 */
package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule component;

  public ActivityFactory(ActivityModule component) {
    this.component = component;
  }

  @Override
  public Activity get() {
    return provideActivity(component);
  }

  public static ActivityFactory create(ActivityModule component) {
    return new ActivityFactory(component);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // A null Activity from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getActivity());
  }
}
