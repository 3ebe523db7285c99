/*
 * Creates MapDateToString mappers from two dependencies, a string formatter and time utilities,
 * resolving both from their providers on every get call.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDateToString_Factory implements Factory<MapDateToString> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<ITimeUtils> utilsProvider;

  @Override
  public MapDateToString get() {
    // Argument order must match the MapDateToString constructor, with the formatter first and the
    // time utilities second.
    return newInstance(formatterProvider.get(), utilsProvider.get());
  }

  public static MapDateToString newInstance(IStringFormatter formatter, ITimeUtils utils) {
    return new MapDateToString(formatter, utils);
  }
}
