/*
 * Creates GetPositionParams objects; it has no dependencies, so get() simply delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.trading.tradingAnalytics.position;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPositionParams_Factory implements Factory<GetPositionParams> {
  @Override
  public GetPositionParams get() {
    return newInstance();
  }

  public static GetPositionParams newInstance() {
    return new GetPositionParams();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class only on first access, so the shared factory is created
     * lazily.
     */
    private static final GetPositionParams_Factory INSTANCE = new GetPositionParams_Factory();
  }
}
