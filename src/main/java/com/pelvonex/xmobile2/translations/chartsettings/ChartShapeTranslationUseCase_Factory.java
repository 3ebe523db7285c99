/*
 * Builds ChartShapeTranslationUseCase objects, each given the string formatter that its single
 * provider supplies. get() resolves the provider, and newInstance calls the constructor with it.
 */
package com.pelvonex.xmobile2.translations.chartsettings;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartShapeTranslationUseCase_Factory implements Factory<ChartShapeTranslationUseCase> {
  private final Provider<IStringFormatter> formatterProvider;

  public ChartShapeTranslationUseCase_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ChartShapeTranslationUseCase get() {
    // The formatter provider is asked again on each call, and a new use case is created every
    // time.
    return newInstance(formatterProvider.get());
  }

  public static ChartShapeTranslationUseCase newInstance(IStringFormatter formatter) {
    return new ChartShapeTranslationUseCase(formatter);
  }
}
