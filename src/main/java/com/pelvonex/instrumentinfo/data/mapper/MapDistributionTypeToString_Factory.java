/*
 * Builds MapDistributionTypeToString from an IStringFormatter. The provider is kept until get,
 * which resolves it and hands the formatter to newInstance for a new mapper. create offers the
 * same construction as a static method.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDistributionTypeToString_Factory implements Factory<MapDistributionTypeToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapDistributionTypeToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapDistributionTypeToString get() {
    // Each call resolves the formatter again instead of reusing an earlier one.
    return newInstance(formatterProvider.get());
  }

  public static MapDistributionTypeToString newInstance(IStringFormatter formatter) {
    return new MapDistributionTypeToString(formatter);
  }

  public static MapDistributionTypeToString_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new MapDistributionTypeToString_Factory(formatterProvider);
  }
}
