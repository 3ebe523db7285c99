/*
 * Builds TradeOriginTranslationUseCase objects whose only dependency is a string formatter. get
 * reads the formatter from the provider and passes it to newInstance, which calls the constructor.
 * No scope is recorded, so every call produces a new instance.
 */
package com.pelvonex.xmobile2.domain.usecase.tradeorigin;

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
public final class TradeOriginTranslationUseCase_Factory implements Factory<TradeOriginTranslationUseCase> {
  private Provider<IStringFormatter> stringFormatterProvider;

  @Override
  public TradeOriginTranslationUseCase get() {
    // The formatter is looked up again on each call rather than kept in the factory.
    return newInstance(stringFormatterProvider.get());
  }

  public static TradeOriginTranslationUseCase newInstance(IStringFormatter stringFormatter) {
    return new TradeOriginTranslationUseCase(stringFormatter);
  }
}
