/*
 * Supplies ConfigurationNavigation objects, which take no dependencies; get() forwards to
 * newInstance, which runs the no-argument constructor.
 */
package com.pelvonex.xmobile2.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationNavigation_Factory implements Factory<ConfigurationNavigation> {
  @Override
  public ConfigurationNavigation get() {
    // Returns a fresh ConfigurationNavigation each time, since this factory keeps no instance or
    // other state between calls.
    return newInstance();
  }

  public static ConfigurationNavigation newInstance() {
    return new ConfigurationNavigation();
  }

  private static final class InstanceHolder {
    private static final ConfigurationNavigation_Factory INSTANCE = new ConfigurationNavigation_Factory();
  }
}
