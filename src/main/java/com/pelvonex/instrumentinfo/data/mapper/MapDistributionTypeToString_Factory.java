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
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapDistributionTypeToString get() {
    // Each get builds a new mapper and asks the provider again.
    return newInstance(formatterProvider.get());
  }

  public static MapDistributionTypeToString newInstance(IStringFormatter formatter) {
    return new MapDistributionTypeToString(formatter);
  }
}
