package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers. Every get() reads the activity from the component again, and nothing is kept
 * here.
 */
public final class ActivityFactory implements Factory<Activity> {
  private final AppComponent4 component;

  public ActivityFactory(AppComponent4 component) {
    this.component = component;
  }

  @Override
  public Activity get() {
    return provideActivity(component);
  }

  public static ActivityFactory create(AppComponent4 component) {
    return new ActivityFactory(component);
  }

  public static Activity provideActivity(AppComponent4 instance) {
    return Preconditions.d(instance.getActivity());
  }
}
