/*
 * Produces MapSourceToString mappers by passing the IStringFormatter from formatterProvider into a
 * new instance on every get call.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSourceToString_Factory implements Factory<MapSourceToString> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapSourceToString get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Builds the mapper directly, without the provider.
   */
  public static MapSourceToString newInstance(IStringFormatter formatter) {
    return new MapSourceToString(formatter);
  }
}
