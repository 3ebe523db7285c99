/*
 * Builds SettingsNavigation through its no-argument constructor; get delegates to newInstance, so
 * each call returns a fresh object.
 */
package com.pelvonex.settings.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsNavigation_Factory implements Factory<SettingsNavigation> {
  @Override
  public SettingsNavigation get() {
    return newInstance();
  }

  public static SettingsNavigation newInstance() {
    // No dependencies are read here, so any sharing of one SettingsNavigation has to come from
    // whoever holds the result.
    return new SettingsNavigation();
  }

  private static final class InstanceHolder {
    private static final SettingsNavigation_Factory INSTANCE = new SettingsNavigation_Factory();
  }
}
