/*
 * Creates the price mapper, which takes no dependencies; get returns a new mapper from newInstance
 * on each call.
 */
package com.pelvonex.trading.cfd.data.mapper;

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
public final class MapToProtoPrice_Factory implements Factory<MapToProtoPrice> {
  @Override
  public MapToProtoPrice get() {
    return newInstance();
  }

  public static MapToProtoPrice newInstance() {
    return new MapToProtoPrice();
  }

  // The holder class delays creating the single stateless factory until the holder is first
  // touched.
  private static final class InstanceHolder {
    private static final MapToProtoPrice_Factory INSTANCE = new MapToProtoPrice_Factory();
  }
}
