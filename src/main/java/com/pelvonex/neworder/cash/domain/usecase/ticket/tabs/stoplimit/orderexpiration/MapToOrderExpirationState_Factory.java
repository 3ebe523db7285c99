/*
 * Supplies MapToOrderExpirationState objects through Dagger's Factory interface; the mapper needs
 * no dependencies, so each get() simply constructs a new one.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.orderexpiration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToOrderExpirationState_Factory implements Factory<MapToOrderExpirationState> {
  @Override
  public MapToOrderExpirationState get() {
    // Returns a new mapper on every call, because there is nothing to resolve and no caching.
    return newInstance();
  }

  public static MapToOrderExpirationState newInstance() {
    return new MapToOrderExpirationState();
  }

  private static final class InstanceHolder {
    private static final MapToOrderExpirationState_Factory INSTANCE = new MapToOrderExpirationState_Factory();
  }
}
