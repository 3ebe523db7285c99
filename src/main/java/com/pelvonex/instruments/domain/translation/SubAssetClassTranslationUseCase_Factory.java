/*
 * Builds SubAssetClassTranslationUseCase objects for Dagger in the same way as the asset class
 * factory. create stores a formatter Provider, get() resolves it, and newInstance calls the
 * constructor with the result.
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
public final class SubAssetClassTranslationUseCase_Factory implements Factory<SubAssetClassTranslationUseCase> {
  private final Provider<IStringFormatter> formatterProvider;

  public SubAssetClassTranslationUseCase_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SubAssetClassTranslationUseCase get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static and given an already resolved formatter, so a caller can build the use case directly
   * without going through a Provider.
   */
  public static SubAssetClassTranslationUseCase newInstance(IStringFormatter formatter) {
    return new SubAssetClassTranslationUseCase(formatter);
  }

  public static SubAssetClassTranslationUseCase_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new SubAssetClassTranslationUseCase_Factory(formatterProvider);
  }
}
