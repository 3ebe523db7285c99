/*
 * Dagger factory for MapToSessionTypeDomain, which takes no dependencies. The calculator,
 * ticket-configuration and repository factories in this package each take a Provider of this type.
 * get() returns a new mapper per call.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToSessionTypeDomain_Factory implements Factory<MapToSessionTypeDomain> {
  @Override
  public MapToSessionTypeDomain get() {
    return newInstance();
  }

  public static MapToSessionTypeDomain newInstance() {
    return new MapToSessionTypeDomain();
  }

  /**
   * Holder class: INSTANCE is created lazily and once, on first access.
   */
  private static final class InstanceHolder {
    private static final MapToSessionTypeDomain_Factory INSTANCE = new MapToSessionTypeDomain_Factory();
  }
}
