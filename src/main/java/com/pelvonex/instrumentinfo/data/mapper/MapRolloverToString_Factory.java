/*
 * Supplies MapRolloverToString instances built from a string formatter and a time source, both
 * fetched from providers on each get(). The commodities basic-info factory takes this mapper
 * through a Provider<MapRolloverToString>.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.time.ITime;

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
public final class MapRolloverToString_Factory implements Factory<MapRolloverToString> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<ITime> timeProvider;

  public MapRolloverToString_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ITime> timeProvider) {
    this.formatterProvider = formatterProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MapRolloverToString get() {
    // Java evaluates arguments left to right, so the formatter provider is asked before the time
    // provider. Each call yields a new mapper.
    return newInstance(formatterProvider.get(), timeProvider.get());
  }

  public static MapRolloverToString newInstance(IStringFormatter formatter, ITime time) {
    return new MapRolloverToString(formatter, time);
  }
}
