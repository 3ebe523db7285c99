/*
 * Supplies CalendarGetDeeplinkDirectionUseCase objects, which take no dependencies. get() forwards
 * to the static newInstance.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named in this metadata. Every get() call builds a new use case, and nothing is kept
 * between calls.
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
public final class CalendarGetDeeplinkDirectionUseCase_Factory implements Factory<CalendarGetDeeplinkDirectionUseCase> {
  @Override
  public CalendarGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  public static CalendarGetDeeplinkDirectionUseCase newInstance() {
    return new CalendarGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final CalendarGetDeeplinkDirectionUseCase_Factory INSTANCE = new CalendarGetDeeplinkDirectionUseCase_Factory();
  }
}
