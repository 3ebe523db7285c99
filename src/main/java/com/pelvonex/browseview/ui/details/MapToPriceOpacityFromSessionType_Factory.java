/*
 * Builds MapToPriceOpacityFromSessionType objects: get takes an ISessionTypeUseCase from its
 * provider, and newInstance passes it to the constructor. The empty scope metadata marks the
 * binding as unscoped, and each get call constructs a new mapper.
 * TradingInstrumentBasicProvider_Factory takes such a mapper through a provider of this type.
 */
package com.pelvonex.browseview.ui.details;

import com.pelvonex.instruments.ISessionTypeUseCase;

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
public final class MapToPriceOpacityFromSessionType_Factory implements Factory<MapToPriceOpacityFromSessionType> {
  private Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  @Override
  public MapToPriceOpacityFromSessionType get() {
    return newInstance(sessionTypeUseCaseProvider.get());
  }

  public static MapToPriceOpacityFromSessionType newInstance(
      ISessionTypeUseCase sessionTypeUseCase) {
    return new MapToPriceOpacityFromSessionType(sessionTypeUseCase);
  }
}
