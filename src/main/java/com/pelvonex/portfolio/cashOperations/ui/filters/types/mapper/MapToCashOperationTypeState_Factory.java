/*
 * Creates MapToCashOperationTypeState, whose only dependency is a string formatter. get asks the
 * formatter provider for a value on each call and passes it to newInstance, which calls the
 * mapper's constructor.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapToCashOperationTypeState_Factory implements Factory<MapToCashOperationTypeState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapToCashOperationTypeState get() {
    // The factory declares no scope, so each call builds a fresh mapper around whatever formatter
    // the provider returns.
    return newInstance(formatterProvider.get());
  }

  public static MapToCashOperationTypeState newInstance(IStringFormatter formatter) {
    return new MapToCashOperationTypeState(formatter);
  }
}
