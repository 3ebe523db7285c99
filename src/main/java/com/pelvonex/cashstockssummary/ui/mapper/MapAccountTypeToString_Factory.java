/*
 * Supplies MapAccountTypeToString instances to Dagger, each built with an IStringFormatter taken
 * from a Provider fixed when the factory is created. get asks the provider for a formatter on each
 * call and hands it to newInstance, the single place that calls the constructor, while create is a
 * static shortcut for building the factory.
 */
package com.pelvonex.cashstockssummary.ui.mapper;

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
public final class MapAccountTypeToString_Factory implements Factory<MapAccountTypeToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapAccountTypeToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MapAccountTypeToString_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new MapAccountTypeToString_Factory(formatterProvider);
  }

  @Override
  public MapAccountTypeToString get() {
    return newInstance(formatterProvider.get());
  }

  public static MapAccountTypeToString newInstance(IStringFormatter formatter) {
    return new MapAccountTypeToString(formatter);
  }
}
