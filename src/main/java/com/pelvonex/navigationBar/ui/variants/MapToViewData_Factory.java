/*
 * Supplies MapToViewData instances. Each get() pulls a string formatter from the stored provider
 * and hands it to newInstance, which wraps it in a fresh mapper.
 */
package com.pelvonex.navigationBar.ui.variants;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class MapToViewData_Factory implements Factory<MapToViewData> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToViewData_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToViewData get() {
    return newInstance(formatterProvider.get());
  }

  // This method is static, so code that already holds a formatter can build the mapper without
  // going through a provider. Nothing is cached here: each call returns a new object.
  public static MapToViewData newInstance(IStringFormatter formatter) {
    return new MapToViewData(formatter);
  }
}
