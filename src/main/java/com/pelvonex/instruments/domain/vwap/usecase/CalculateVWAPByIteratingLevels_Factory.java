/*
 * Supplies CalculateVWAPByIteratingLevels objects, which need no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.instruments.domain.vwap.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateVWAPByIteratingLevels_Factory implements Factory<CalculateVWAPByIteratingLevels> {
  @Override
  public CalculateVWAPByIteratingLevels get() {
    return newInstance();
  }

  public static CalculateVWAPByIteratingLevels newInstance() {
    return new CalculateVWAPByIteratingLevels();
  }

  /**
   * The holder class is initialised on first access, so its single factory instance is created
   * lazily and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final CalculateVWAPByIteratingLevels_Factory INSTANCE = new CalculateVWAPByIteratingLevels_Factory();
  }
}
