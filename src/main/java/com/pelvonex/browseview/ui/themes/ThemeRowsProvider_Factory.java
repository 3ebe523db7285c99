/*
 * Supplies ThemeRowsProvider objects through Dagger's Factory interface. There are no
 * dependencies, so get() and newInstance() both call the no-argument constructor and return a new
 * object on each call.
 */
package com.pelvonex.browseview.ui.themes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeRowsProvider_Factory implements Factory<ThemeRowsProvider> {
  private static final class InstanceHolder {
    private static final ThemeRowsProvider_Factory INSTANCE = new ThemeRowsProvider_Factory();
  }

  @Override
  public ThemeRowsProvider get() {
    return newInstance();
  }

  public static ThemeRowsProvider newInstance() {
    return new ThemeRowsProvider();
  }
}
