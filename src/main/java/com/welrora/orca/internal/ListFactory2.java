/*
 * Factory that asks ActivityModule.createCountries for the list on each get(); the static
 * provideCountries does the same for callers that hold the module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

/**
 * The countries a document may be issued by.
 */
public final class ListFactory2 implements Factory<List> {
  private final ActivityModule module;

  public ListFactory2(ActivityModule module) {
    this.module = module;
  }

  @Override
  public List get() {
    return provideCountries(module);
  }

  public static ListFactory2 create(ActivityModule module) {
    return new ListFactory2(module);
  }

  public static List provideCountries(ActivityModule module) {
    // A null list raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.createCountries());
  }
}
