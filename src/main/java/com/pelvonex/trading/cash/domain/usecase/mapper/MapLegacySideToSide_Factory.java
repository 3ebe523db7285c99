/*
 * Gives Dagger MapLegacySideToSide objects with no dependencies to resolve: get simply delegates
 * to newInstance, which runs the no-argument constructor, so each call yields a separate instance.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapLegacySideToSide_Factory implements Factory<MapLegacySideToSide> {
  @Override
  public MapLegacySideToSide get() {
    return newInstance();
  }

  public static MapLegacySideToSide newInstance() {
    return new MapLegacySideToSide();
  }

  private static final class InstanceHolder {
    private static final MapLegacySideToSide_Factory INSTANCE = new MapLegacySideToSide_Factory();
  }
}
