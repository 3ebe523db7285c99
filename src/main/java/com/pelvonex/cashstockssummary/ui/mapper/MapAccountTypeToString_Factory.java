package com.pelvonex.cashstockssummary.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() returns a new mapper instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapAccountTypeToString_Factory implements Factory<MapAccountTypeToString> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapAccountTypeToString get() {
    // The formatter is resolved anew on each call; nothing is held between calls.
    return newInstance(formatterProvider.get());
  }

  public static MapAccountTypeToString newInstance(IStringFormatter formatter) {
    return new MapAccountTypeToString(formatter);
  }
}
