/*
 * Builds InstrumentInfoRequestFactory objects from three providers: a content-type-to-proto
 * mapper, a time-zone offset source and a locale provider. create() only wraps the providers, so
 * nothing is resolved at that point. get() pulls one value from each provider on every call and
 * passes the three values to newInstance, which calls the constructor in that fixed order.
 */
package com.pelvonex.instrumentinfo.data.service.request;

import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentTypesToProto;
import com.pelvonex.instrumentinfo.data.repository.GetTimeZoneOffsetInMinutes;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoRequestFactory_Factory implements Factory<InstrumentInfoRequestFactory> {
  private final Provider<MapInstrumentInfoContentTypesToProto> mapInstrumentInfoContentTypesToProtoProvider;

  private final Provider<GetTimeZoneOffsetInMinutes> getTimeZoneOffsetInMinutesProvider;

  private final Provider<ILocaleProvider> localeProvider;

  public InstrumentInfoRequestFactory_Factory(
      Provider<MapInstrumentInfoContentTypesToProto> mapInstrumentInfoContentTypesToProtoProvider,
      Provider<GetTimeZoneOffsetInMinutes> getTimeZoneOffsetInMinutesProvider,
      Provider<ILocaleProvider> localeProvider) {
    this.mapInstrumentInfoContentTypesToProtoProvider = mapInstrumentInfoContentTypesToProtoProvider;
    this.getTimeZoneOffsetInMinutesProvider = getTimeZoneOffsetInMinutesProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public InstrumentInfoRequestFactory get() {
    // Nothing is cached here, because each call asks every provider again. Whether callers share
    // one request factory object therefore depends only on how the providers are scoped.
    return newInstance(mapInstrumentInfoContentTypesToProtoProvider.get(), getTimeZoneOffsetInMinutesProvider.get(), localeProvider.get());
  }

  public static InstrumentInfoRequestFactory_Factory create(
      Provider<MapInstrumentInfoContentTypesToProto> mapInstrumentInfoContentTypesToProtoProvider,
      Provider<GetTimeZoneOffsetInMinutes> getTimeZoneOffsetInMinutesProvider,
      Provider<ILocaleProvider> localeProvider) {
    return new InstrumentInfoRequestFactory_Factory(mapInstrumentInfoContentTypesToProtoProvider, getTimeZoneOffsetInMinutesProvider, localeProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this static method to build the
   * object without any Provider. Its argument order must match the constructor's.
   */
  public static InstrumentInfoRequestFactory newInstance(
      MapInstrumentInfoContentTypesToProto mapInstrumentInfoContentTypesToProto,
      GetTimeZoneOffsetInMinutes getTimeZoneOffsetInMinutes, ILocaleProvider localeProvider) {
    return new InstrumentInfoRequestFactory(mapInstrumentInfoContentTypesToProto, getTimeZoneOffsetInMinutes, localeProvider);
  }
}
