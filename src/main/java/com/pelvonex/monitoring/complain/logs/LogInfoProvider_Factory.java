/*
 * Supplies LogInfoProvider instances that combine calendar information, app details from
 * IAppInfoRepository and a locale source from ILocaleProvider. Providers for all three are kept by
 * the constructor, or by the static create(), which does the same thing. They are only resolved
 * when get() runs. newInstance accepts ready instances in the same order for direct construction.
 * The binding carries no scope, so every get() produces a new LogInfoProvider.
 */
package com.pelvonex.monitoring.complain.logs;

import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogInfoProvider_Factory implements Factory<LogInfoProvider> {
  // CalendarInfoProvider is requested as a concrete class, while the other two dependencies are
  // requested through interfaces.
  private Provider<CalendarInfoProvider> calendarInfoProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private Provider<ILocaleProvider> localeProvider;

  public LogInfoProvider_Factory(Provider<CalendarInfoProvider> calendarInfoProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<ILocaleProvider> localeProvider) {
    this.calendarInfoProvider = calendarInfoProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  public static LogInfoProvider_Factory create(
      Provider<CalendarInfoProvider> calendarInfoProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<ILocaleProvider> localeProvider) {
    return new LogInfoProvider_Factory(calendarInfoProvider, appInfoRepositoryProvider, localeProvider);
  }

  @Override
  public LogInfoProvider get() {
    return newInstance(calendarInfoProvider.get(), appInfoRepositoryProvider.get(), localeProvider.get());
  }

  public static LogInfoProvider newInstance(CalendarInfoProvider calendarInfoProvider,
      IAppInfoRepository appInfoRepository, ILocaleProvider localeProvider) {
    return new LogInfoProvider(calendarInfoProvider, appInfoRepository, localeProvider);
  }
}
