/*
 * Builds MapToCalculator objects, which need no dependencies, so the factory holds no providers.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToCalculator_Factory implements Factory<MapToCalculator> {
  @Override
  public MapToCalculator get() {
    // Delegates to newInstance, so every call returns a new MapToCalculator and nothing is cached.
    return newInstance();
  }

  /**
   * Static path that calls the no-argument constructor directly.
   */
  public static MapToCalculator newInstance() {
    return new MapToCalculator();
  }

  private static final class InstanceHolder {
    private static final MapToCalculator_Factory INSTANCE = new MapToCalculator_Factory();
  }
}
