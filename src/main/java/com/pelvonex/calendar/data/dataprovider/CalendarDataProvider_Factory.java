/*
 * Supplies CalendarDataProvider objects for Dagger from two dependencies, an IAbigailDataProvider
 * and an IXAPI5. get() resolves both providers in that order on every call, and newInstance passes
 * them straight to the constructor. The ScopeMetadata names no scope, so each call yields a new
 * CalendarDataProvider.
 */
package com.pelvonex.calendar.data.dataprovider;

import com.pelvonex.backend.abigail.IAbigailDataProvider;
import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDataProvider_Factory implements Factory<CalendarDataProvider> {
  private final Provider<IAbigailDataProvider> abigailDataProviderProvider;

  private final Provider<IXAPI5> xapi5Provider;

  public CalendarDataProvider_Factory(Provider<IAbigailDataProvider> abigailDataProviderProvider,
      Provider<IXAPI5> xapi5Provider) {
    this.abigailDataProviderProvider = abigailDataProviderProvider;
    this.xapi5Provider = xapi5Provider;
  }

  @Override
  public CalendarDataProvider get() {
    // newInstance is static, so a caller that already holds both dependencies can build the
    // provider without Provider wrappers.
    return newInstance(abigailDataProviderProvider.get(), xapi5Provider.get());
  }

  public static CalendarDataProvider newInstance(IAbigailDataProvider abigailDataProvider,
      IXAPI5 xapi5) {
    return new CalendarDataProvider(abigailDataProvider, xapi5);
  }
}
