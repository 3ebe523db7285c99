/*
 * Creates TradingDeeplinkDirectionUseCase objects without dependencies. get() just returns what
 * the static newInstance builds.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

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
})
public final class TradingDeeplinkDirectionUseCase_Factory implements Factory<TradingDeeplinkDirectionUseCase> {
  @Override
  public TradingDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  // This calls the no-argument constructor directly. It holds no state, so each call produces a
  // distinct instance.
  public static TradingDeeplinkDirectionUseCase newInstance() {
    return new TradingDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final TradingDeeplinkDirectionUseCase_Factory INSTANCE = new TradingDeeplinkDirectionUseCase_Factory();
  }
}
