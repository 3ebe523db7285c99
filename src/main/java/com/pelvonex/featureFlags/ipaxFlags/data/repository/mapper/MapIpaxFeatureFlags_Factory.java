/*
 * Creates MapIpaxFeatureFlags, which needs no dependencies, so get() and newInstance both call its
 * no-argument constructor and return a new mapper each time.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapIpaxFeatureFlags_Factory implements Factory<MapIpaxFeatureFlags> {
  @Override
  public MapIpaxFeatureFlags get() {
    return newInstance();
  }

  public static MapIpaxFeatureFlags newInstance() {
    return new MapIpaxFeatureFlags();
  }

  /**
   * Java initializes this holder class only on first access, which delays creating the single
   * shared factory until then.
   */
  private static final class InstanceHolder {
    private static final MapIpaxFeatureFlags_Factory INSTANCE = new MapIpaxFeatureFlags_Factory();
  }
}
