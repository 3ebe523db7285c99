/*
 * Creates the market order response mapper. It needs no dependencies, so get just calls
 * newInstance and returns a new object each time.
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
public final class MapToMarketOrderResponse_Factory implements Factory<MapToMarketOrderResponse> {
  @Override
  public MapToMarketOrderResponse get() {
    return newInstance();
  }

  public static MapToMarketOrderResponse newInstance() {
    return new MapToMarketOrderResponse();
  }

  // The JVM initializes this holder only on first access. The factory has no state, so a single
  // instance can serve every caller.
  private static final class InstanceHolder {
    private static final MapToMarketOrderResponse_Factory INSTANCE = new MapToMarketOrderResponse_Factory();
  }
}
