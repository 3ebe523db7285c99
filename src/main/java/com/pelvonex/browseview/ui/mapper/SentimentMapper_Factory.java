/*
 * Builds SentimentMapper objects for Dagger from two providers, one for
 * IBigDecimalTranslationUseCase and one for IInstrumentLogoUseCase. Each get() call takes a value
 * from each provider and hands both to newInstance, which passes them to the constructor in that
 * order.
 */
package com.pelvonex.browseview.ui.mapper;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.instruments.IInstrumentLogoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentimentMapper_Factory implements Factory<SentimentMapper> {
  private final Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  private final Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider;

  public SentimentMapper_Factory(Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider,
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider) {
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
    this.instrumentLogoUseCaseProvider = instrumentLogoUseCaseProvider;
  }

  @Override
  public SentimentMapper get() {
    // Both providers are asked again on every call, and this factory keeps no instance, so any
    // sharing of mappers or use cases comes from how those providers are set up.
    return newInstance(bigDecimalTranslationUseCaseProvider.get(), instrumentLogoUseCaseProvider.get());
  }

  public static SentimentMapper newInstance(
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase,
      IInstrumentLogoUseCase instrumentLogoUseCase) {
    return new SentimentMapper(bigDecimalTranslationUseCase, instrumentLogoUseCase);
  }
}
