/*
 * Creates HotInstrumentsGetDeeplinkDirectionUseCase objects, which need no dependencies. get()
 * hands off to the static newInstance.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, meaning no scope is recorded. Each request therefore yields a fresh
 * use case, because this factory caches nothing.
 */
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
public final class HotInstrumentsGetDeeplinkDirectionUseCase_Factory implements Factory<HotInstrumentsGetDeeplinkDirectionUseCase> {
  @Override
  public HotInstrumentsGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  public static HotInstrumentsGetDeeplinkDirectionUseCase newInstance() {
    return new HotInstrumentsGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final HotInstrumentsGetDeeplinkDirectionUseCase_Factory INSTANCE = new HotInstrumentsGetDeeplinkDirectionUseCase_Factory();
  }
}
