/*
 * Supplies SocialGetDeeplinkDirectionUseCase objects, which have no dependencies. get() delegates
 * to the static newInstance.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears here only as recorded metadata. This factory's get() still constructs a new
 * use case on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SocialGetDeeplinkDirectionUseCase_Factory implements Factory<SocialGetDeeplinkDirectionUseCase> {
  @Override
  public SocialGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  public static SocialGetDeeplinkDirectionUseCase newInstance() {
    return new SocialGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final SocialGetDeeplinkDirectionUseCase_Factory INSTANCE = new SocialGetDeeplinkDirectionUseCase_Factory();
  }
}
