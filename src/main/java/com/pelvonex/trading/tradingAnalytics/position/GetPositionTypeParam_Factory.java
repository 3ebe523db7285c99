/*
 * Creates GetPositionTypeParam objects; it has no dependencies, so get() simply delegates to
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
public final class GetPositionTypeParam_Factory implements Factory<GetPositionTypeParam> {
  @Override
  public GetPositionTypeParam get() {
    return newInstance();
  }

  public static GetPositionTypeParam newInstance() {
    return new GetPositionTypeParam();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class only on first access, so the shared factory is created
     * lazily.
     */
    private static final GetPositionTypeParam_Factory INSTANCE = new GetPositionTypeParam_Factory();
  }
}
