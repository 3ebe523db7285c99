/*
 * Lets Dagger obtain MapSideToOperationCode objects: get and the static newInstance both end in a
 * no-argument constructor call, giving a new object each time, while the nested holder keeps a
 * single factory object created on first use.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSideToOperationCode_Factory implements Factory<MapSideToOperationCode> {
  @Override
  public MapSideToOperationCode get() {
    return newInstance();
  }

  public static MapSideToOperationCode newInstance() {
    return new MapSideToOperationCode();
  }

  private static final class InstanceHolder {
    private static final MapSideToOperationCode_Factory INSTANCE = new MapSideToOperationCode_Factory();
  }
}
