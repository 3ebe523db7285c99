/*
 * Dagger factory for MapDividendsInYearListToViewState, which has no dependencies, so get() simply
 * calls the no-argument constructor through newInstance.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDividendsInYearListToViewState_Factory implements Factory<MapDividendsInYearListToViewState> {
  /**
   * Builds a new mapper on every call and caches nothing.
   */
  @Override
  public MapDividendsInYearListToViewState get() {
    return newInstance();
  }

  public static MapDividendsInYearListToViewState newInstance() {
    return new MapDividendsInYearListToViewState();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which makes it lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final MapDividendsInYearListToViewState_Factory INSTANCE = new MapDividendsInYearListToViewState_Factory();
  }
}
