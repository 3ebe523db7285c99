/*
 * Creates FeatureFlagsNavigation with its no-argument constructor. get() delegates to newInstance,
 * so every call returns a new object.
 */
package com.pelvonex.devHub.devFlags.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsNavigation_Factory implements Factory<FeatureFlagsNavigation> {
  @Override
  public FeatureFlagsNavigation get() {
    return newInstance();
  }

  public static FeatureFlagsNavigation newInstance() {
    return new FeatureFlagsNavigation();
  }

  /**
   * Holds one factory instance, built lazily when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagsNavigation_Factory INSTANCE = new FeatureFlagsNavigation_Factory();
  }
}
