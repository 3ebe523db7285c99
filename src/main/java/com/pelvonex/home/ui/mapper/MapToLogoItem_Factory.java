/*
 * A Dagger factory for MapToLogoItem. On each get it asks its provider for the big-decimal
 * translation use case and passes it to the constructor through newInstance.
 */
package com.pelvonex.home.ui.mapper;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToLogoItem_Factory implements Factory<MapToLogoItem> {
  private Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  @Override
  public MapToLogoItem get() {
    return newInstance(bigDecimalTranslationUseCaseProvider.get());
  }

  /**
   * Constructs the item mapper straight from a resolved use case, bypassing the provider.
   */
  public static MapToLogoItem newInstance(
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase) {
    return new MapToLogoItem(bigDecimalTranslationUseCase);
  }
}
