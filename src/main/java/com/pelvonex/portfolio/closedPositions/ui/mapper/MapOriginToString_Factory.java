/*
 * Dagger factory for MapOriginToString, whose single dependency is a string formatter. create() or
 * the constructor stores the provider, and each get() reads a formatter from it and builds a
 * mapper through newInstance().
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapOriginToString_Factory implements Factory<MapOriginToString> {
  private Provider<IStringFormatter> formatterProvider;

  public MapOriginToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MapOriginToString_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new MapOriginToString_Factory(formatterProvider);
  }

  /**
   * The provider is read on every call, so repeated get() calls build separate mappers even when
   * the formatter is shared.
   */
  @Override
  public MapOriginToString get() {
    return newInstance(formatterProvider.get());
  }

  public static MapOriginToString newInstance(IStringFormatter formatter) {
    return new MapOriginToString(formatter);
  }
}
