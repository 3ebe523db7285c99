/*
 * Builds ClosedPositionDetailsHolder with no dependencies. get creates a new holder on each call,
 * so a single shared holder relies on the caching declared by the Singleton scope metadata.
 */
package com.pelvonex.portfolio.closedPositions.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionDetailsHolder_Factory implements Factory<ClosedPositionDetailsHolder> {
  @Override
  public ClosedPositionDetailsHolder get() {
    return newInstance();
  }

  public static ClosedPositionDetailsHolder newInstance() {
    return new ClosedPositionDetailsHolder();
  }

  private static final class InstanceHolder {
    private static final ClosedPositionDetailsHolder_Factory INSTANCE = new ClosedPositionDetailsHolder_Factory();
  }
}
