/*
 * Hands Dagger new MapEsgRiskCategoryLevelToDomain mappers: get() defers to the static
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
public final class MapEsgRiskCategoryLevelToDomain_Factory implements Factory<MapEsgRiskCategoryLevelToDomain> {
  @Override
  public MapEsgRiskCategoryLevelToDomain get() {
    return newInstance();
  }

  public static MapEsgRiskCategoryLevelToDomain newInstance() {
    return new MapEsgRiskCategoryLevelToDomain();
  }

  /**
   * The JVM creates INSTANCE lazily and only once, when this holder class is first initialized,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MapEsgRiskCategoryLevelToDomain_Factory INSTANCE = new MapEsgRiskCategoryLevelToDomain_Factory();
  }
}
