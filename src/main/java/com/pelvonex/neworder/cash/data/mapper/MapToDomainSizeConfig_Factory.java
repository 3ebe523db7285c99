/*
 * Dagger factory for MapToDomainSizeConfig, which needs nothing injected. get() delegates to
 * newInstance and its no-argument constructor, so every call gives a fresh mapper.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToDomainSizeConfig_Factory implements Factory<MapToDomainSizeConfig> {
  @Override
  public MapToDomainSizeConfig get() {
    return newInstance();
  }

  public static MapToDomainSizeConfig newInstance() {
    return new MapToDomainSizeConfig();
  }

  /**
   * The single factory instance is created when this holder class is first accessed.
   */
  private static final class InstanceHolder {
    private static final MapToDomainSizeConfig_Factory INSTANCE = new MapToDomainSizeConfig_Factory();
  }
}
