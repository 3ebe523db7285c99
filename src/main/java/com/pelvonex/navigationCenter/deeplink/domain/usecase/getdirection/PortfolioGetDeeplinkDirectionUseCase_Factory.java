/*
 * Supplies PortfolioGetDeeplinkDirectionUseCase objects, which take no dependencies. get()
 * delegates to the static newInstance.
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
public final class PortfolioGetDeeplinkDirectionUseCase_Factory implements Factory<PortfolioGetDeeplinkDirectionUseCase> {
  // No scope is recorded for this type, and the factory keeps no instance. Two get() calls
  // therefore return two different use cases.
  @Override
  public PortfolioGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  public static PortfolioGetDeeplinkDirectionUseCase newInstance() {
    return new PortfolioGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final PortfolioGetDeeplinkDirectionUseCase_Factory INSTANCE = new PortfolioGetDeeplinkDirectionUseCase_Factory();
  }
}
