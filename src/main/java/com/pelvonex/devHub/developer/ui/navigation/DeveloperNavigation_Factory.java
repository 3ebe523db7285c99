/*
 * Creates DeveloperNavigation through its no-argument constructor. get() and newInstance both
 * build a new instance on every call.
 */
package com.pelvonex.devHub.developer.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperNavigation_Factory implements Factory<DeveloperNavigation> {
  @Override
  public DeveloperNavigation get() {
    return newInstance();
  }

  public static DeveloperNavigation newInstance() {
    return new DeveloperNavigation();
  }

  // Shared factory instance, created only when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final DeveloperNavigation_Factory INSTANCE = new DeveloperNavigation_Factory();
  }
}
