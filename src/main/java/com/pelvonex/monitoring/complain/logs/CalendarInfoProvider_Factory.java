/*
 * Creates CalendarInfoProvider objects, which take no dependencies. get() delegates to
 * newInstance.
 */
package com.pelvonex.monitoring.complain.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata means the component is expected to keep one CalendarInfoProvider,
 * even though get() here builds a new one each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarInfoProvider_Factory implements Factory<CalendarInfoProvider> {
  @Override
  public CalendarInfoProvider get() {
    return newInstance();
  }

  public static CalendarInfoProvider newInstance() {
    return new CalendarInfoProvider();
  }

  private static final class InstanceHolder {
    private static final CalendarInfoProvider_Factory INSTANCE = new CalendarInfoProvider_Factory();
  }
}
