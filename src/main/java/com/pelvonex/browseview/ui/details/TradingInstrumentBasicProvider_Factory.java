/*
 * Builds TradingInstrumentBasicProvider objects from a string formatter, a session-type use case
 * and a MapToPriceOpacityFromSessionType mapper. create wraps the three providers, get fetches one
 * value from each at call time, and newInstance calls the constructor in that order. The mapper's
 * own factory also takes an ISessionTypeUseCase, so one get can draw on that binding twice, once
 * directly and once inside the mapper.
 */
package com.pelvonex.browseview.ui.details;

import com.pelvonex.instruments.ISessionTypeUseCase;
import com.pelvonex.localizations.IStringFormatter;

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
public final class TradingInstrumentBasicProvider_Factory implements Factory<TradingInstrumentBasicProvider> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  // Fetched once per get, so each constructed object receives whatever mapper the provider returns
  // at that moment.
  private Provider<MapToPriceOpacityFromSessionType> mapToPriceOpacityProvider;

  public TradingInstrumentBasicProvider_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
      Provider<MapToPriceOpacityFromSessionType> mapToPriceOpacityProvider) {
    this.formatterProvider = formatterProvider;
    this.sessionTypeUseCaseProvider = sessionTypeUseCaseProvider;
    this.mapToPriceOpacityProvider = mapToPriceOpacityProvider;
  }

  @Override
  public TradingInstrumentBasicProvider get() {
    // Argument order is formatter, session type use case, then mapper, matching both the
    // constructor and create.
    return newInstance(formatterProvider.get(), sessionTypeUseCaseProvider.get(), mapToPriceOpacityProvider.get());
  }

  public static TradingInstrumentBasicProvider_Factory create(
      Provider<IStringFormatter> formatterProvider,
      Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
      Provider<MapToPriceOpacityFromSessionType> mapToPriceOpacityProvider) {
    return new TradingInstrumentBasicProvider_Factory(formatterProvider, sessionTypeUseCaseProvider, mapToPriceOpacityProvider);
  }

  public static TradingInstrumentBasicProvider newInstance(IStringFormatter formatter,
      ISessionTypeUseCase sessionTypeUseCase,
      MapToPriceOpacityFromSessionType mapToPriceOpacityFromSessionType) {
    return new TradingInstrumentBasicProvider(formatter, sessionTypeUseCase, mapToPriceOpacityFromSessionType);
  }
}
