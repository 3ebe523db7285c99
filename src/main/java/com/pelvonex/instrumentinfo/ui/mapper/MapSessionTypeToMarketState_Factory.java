/*
 * Creates MapSessionTypeToMarketState objects, which take no dependencies; get and newInstance
 * each build a new one per call.
 */
package com.pelvonex.instrumentinfo.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MapSessionTypeToMarketState_Factory implements Factory<MapSessionTypeToMarketState> {
  @Override
  public MapSessionTypeToMarketState get() {
    return newInstance();
  }

  public static MapSessionTypeToMarketState newInstance() {
    return new MapSessionTypeToMarketState();
  }

  // Holds one factory instance, which the JVM creates only when InstanceHolder is first accessed.
  private static final class InstanceHolder {
    private static final MapSessionTypeToMarketState_Factory INSTANCE = new MapSessionTypeToMarketState_Factory();
  }
}
