/*
 * Supplies a MapReplicationTypeToString built around an IStringFormatter, which is fetched from a
 * Provider only when get() runs. Each get() therefore returns a new mapper holding whatever
 * formatter the provider yields at that moment.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapReplicationTypeToString_Factory
    implements Factory<MapReplicationTypeToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapReplicationTypeToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MapReplicationTypeToString newInstance(IStringFormatter formatter) {
    return new MapReplicationTypeToString(formatter);
  }

  @Override
  public MapReplicationTypeToString get() {
    // A null formatterProvider fails here with a NullPointerException, not in the constructor or
    // in create().
    return newInstance(formatterProvider.get());
  }

  public static MapReplicationTypeToString_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new MapReplicationTypeToString_Factory(formatterProvider);
  }
}
