/*
 * Builds AssetClassTranslationUseCase objects for Dagger from a string formatter. create wraps a
 * formatter Provider in the factory, and get() resolves the provider and passes the result through
 * newInstance to the constructor.
 */
package com.pelvonex.instruments.domain.translation;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetClassTranslationUseCase_Factory implements Factory<AssetClassTranslationUseCase> {
  private final Provider<IStringFormatter> formatterProvider;

  public AssetClassTranslationUseCase_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AssetClassTranslationUseCase get() {
    // The formatter is fetched at each get() call rather than when the factory is built, and each
    // call returns a new use case.
    return newInstance(formatterProvider.get());
  }

  public static AssetClassTranslationUseCase newInstance(IStringFormatter formatter) {
    return new AssetClassTranslationUseCase(formatter);
  }

  public static AssetClassTranslationUseCase_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new AssetClassTranslationUseCase_Factory(formatterProvider);
  }
}
