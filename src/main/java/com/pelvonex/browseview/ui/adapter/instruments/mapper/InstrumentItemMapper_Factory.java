/*
 * Supplies InstrumentItemMapper from a big-decimal translation use case. SectionItemMapper_Factory
 * asks for this mapper, so it sits at the bottom of the chain that builds the view model's section
 * mapper.
 */
package com.pelvonex.browseview.ui.adapter.instruments.mapper;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentItemMapper_Factory implements Factory<InstrumentItemMapper> {
  private Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  public InstrumentItemMapper_Factory(
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider) {
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
  }

  public static InstrumentItemMapper_Factory create(
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider) {
    return new InstrumentItemMapper_Factory(bigDecimalTranslationUseCaseProvider);
  }

  @Override
  public InstrumentItemMapper get() {
    // Resolves the translation use case on every call and returns a new mapper around it.
    return newInstance(bigDecimalTranslationUseCaseProvider.get());
  }

  /**
   * Builds the mapper directly for callers that already hold the translation use case.
   */
  public static InstrumentItemMapper newInstance(
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase) {
    return new InstrumentItemMapper(bigDecimalTranslationUseCase);
  }
}
