/*
 * Creates DiscoverGetDeeplinkDirectionUseCase instances without dependencies. get() calls
 * newInstance, which in turn calls the no-argument constructor.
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
public final class DiscoverGetDeeplinkDirectionUseCase_Factory implements Factory<DiscoverGetDeeplinkDirectionUseCase> {
  @Override
  public DiscoverGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  // This is static, so callers can build the use case without a factory object. Each call returns
  // a distinct instance.
  public static DiscoverGetDeeplinkDirectionUseCase newInstance() {
    return new DiscoverGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final DiscoverGetDeeplinkDirectionUseCase_Factory INSTANCE = new DiscoverGetDeeplinkDirectionUseCase_Factory();
  }
}
