/*
 * Dagger factory for MapToDomainStepRules, a dependency-free mapper. get() and newInstance both
 * end in the no-argument constructor, so each request gets a new object.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToDomainStepRules_Factory implements Factory<MapToDomainStepRules> {
  @Override
  public MapToDomainStepRules get() {
    return newInstance();
  }

  public static MapToDomainStepRules newInstance() {
    return new MapToDomainStepRules();
  }

  /**
   * The JVM initializes this holder once, on first use, yielding one shared factory.
   */
  private static final class InstanceHolder {
    private static final MapToDomainStepRules_Factory INSTANCE = new MapToDomainStepRules_Factory();
  }
}
