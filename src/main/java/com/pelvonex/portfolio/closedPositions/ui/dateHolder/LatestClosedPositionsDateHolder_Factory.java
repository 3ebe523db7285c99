/*
 * Builds LatestClosedPositionsDateHolder with no dependencies. get returns a new holder on every
 * call, so one shared instance only comes from the caching that the Singleton scope metadata
 * declares.
 */
package com.pelvonex.portfolio.closedPositions.ui.dateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LatestClosedPositionsDateHolder_Factory implements Factory<LatestClosedPositionsDateHolder> {
  @Override
  public LatestClosedPositionsDateHolder get() {
    return newInstance();
  }

  public static LatestClosedPositionsDateHolder newInstance() {
    return new LatestClosedPositionsDateHolder();
  }

  /**
   * The JVM builds INSTANCE lazily, on first use of this nested class.
   */
  private static final class InstanceHolder {
    private static final LatestClosedPositionsDateHolder_Factory INSTANCE = new LatestClosedPositionsDateHolder_Factory();
  }
}
