/*
 * A Dagger factory exposing the activity's FragmentManager: get() delegates to the static provide,
 * which calls provideFragmentManager on the held ActivityModule. Each get() therefore returns
 * whatever instance the module hands back at that moment.
 */
package com.welrora.orca.internal;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentManager that ActivityModule.provideFragmentManager builds. Each get() calls
 * the module again.
 */
public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public FragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provide(this.module);
  }

  public static FragmentManagerFactory create(ActivityModule module) {
    return new FragmentManagerFactory(module);
  }

  public static FragmentManager provide(ActivityModule instance) {
    // A null from provideFragmentManager fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
