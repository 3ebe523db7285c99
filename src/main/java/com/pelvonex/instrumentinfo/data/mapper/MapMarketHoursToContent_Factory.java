/*
 * Builds MapMarketHoursToContent from six dependencies: an ITime, a GetCurrentTime, a GetZoneId, a
 * MapSessionTypeToDomain, an ILocaleProvider and an IStringFormatter. The constructor and create
 * store the providers only. get resolves all six on every call and hands them to newInstance in
 * that order, which calls the mapper constructor in the same order. The six types are distinct, so
 * a misplaced argument is a compile error.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime;
import com.pelvonex.instrumentinfo.data.repository.locale.GetZoneId;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMarketHoursToContent_Factory implements Factory<MapMarketHoursToContent> {
  private final Provider<ITime> timeProvider;

  private final Provider<GetCurrentTime> currentTimeProvider;

  private final Provider<GetZoneId> zoneIdProvider;

  private final Provider<MapSessionTypeToDomain> sessionTypeDomainProvider;

  /**
   * This field is itself a Provider of ILocaleProvider, so get must call its get method to obtain
   * the locale source.
   */
  private final Provider<ILocaleProvider> localeProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public MapMarketHoursToContent_Factory(Provider<ITime> timeProvider, Provider<GetCurrentTime> currentTimeProvider, Provider<GetZoneId> zoneIdProvider, Provider<MapSessionTypeToDomain> sessionTypeDomainProvider, Provider<ILocaleProvider> localeProvider, Provider<IStringFormatter> formatterProvider) {
    this.timeProvider = timeProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.zoneIdProvider = zoneIdProvider;
    this.sessionTypeDomainProvider = sessionTypeDomainProvider;
    this.localeProvider = localeProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapMarketHoursToContent get() {
    // Each get reads every provider again, so time, zone and locale objects are obtained fresh per
    // mapper unless their bindings share them.
    return newInstance(timeProvider.get(), currentTimeProvider.get(), zoneIdProvider.get(), sessionTypeDomainProvider.get(), localeProvider.get(), formatterProvider.get());
  }

  /**
   * Despite names ending in Provider, these parameters are resolved objects, not Provider
   * wrappers, so newInstance can be called directly with ready values.
   */
  public static MapMarketHoursToContent newInstance(ITime timeProvider,
      GetCurrentTime currentTimeProvider, GetZoneId zoneIdProvider,
      MapSessionTypeToDomain sessionTypeDomainProvider, ILocaleProvider localeProvider,
      IStringFormatter formatterProvider) {
    return new MapMarketHoursToContent(timeProvider, currentTimeProvider, zoneIdProvider, sessionTypeDomainProvider, localeProvider, formatterProvider);
  }

  public static MapMarketHoursToContent_Factory create(Provider<ITime> timeProvider, Provider<GetCurrentTime> currentTimeProvider, Provider<GetZoneId> zoneIdProvider, Provider<MapSessionTypeToDomain> sessionTypeDomainProvider, Provider<ILocaleProvider> localeProvider, Provider<IStringFormatter> formatterProvider) {
    return new MapMarketHoursToContent_Factory(timeProvider, currentTimeProvider, zoneIdProvider, sessionTypeDomainProvider, localeProvider, formatterProvider);
  }
}
