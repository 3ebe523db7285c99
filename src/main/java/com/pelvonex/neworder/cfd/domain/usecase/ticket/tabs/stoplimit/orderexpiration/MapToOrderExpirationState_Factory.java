/*
 * Builds MapToOrderExpirationState objects for the injection graph. The class takes no
 * dependencies, so get() just forwards to the static newInstance(), which calls the no-argument
 * constructor.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.orderexpiration;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MapToOrderExpirationState_Factory implements Factory<MapToOrderExpirationState> {
  @Override
  public MapToOrderExpirationState get() {
    // Nothing is cached here, so every call returns a new instance.
    return newInstance();
  }

  public static MapToOrderExpirationState newInstance() {
    return new MapToOrderExpirationState();
  }

  private static final class InstanceHolder {
    private static final MapToOrderExpirationState_Factory INSTANCE = new MapToOrderExpirationState_Factory();
  }
}
