/*
 * Hands Dagger new MapEsgControversyLevelToDomain mappers: get() defers to the static
 * newInstance(), which calls the no-argument constructor, so each call returns a separate object.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content.esg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapEsgControversyLevelToDomain_Factory implements Factory<MapEsgControversyLevelToDomain> {
  @Override
  public MapEsgControversyLevelToDomain get() {
    return newInstance();
  }

  public static MapEsgControversyLevelToDomain newInstance() {
    return new MapEsgControversyLevelToDomain();
  }

  /**
   * The JVM creates INSTANCE lazily and only once, when this holder class is first initialized,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MapEsgControversyLevelToDomain_Factory INSTANCE = new MapEsgControversyLevelToDomain_Factory();
  }
}
