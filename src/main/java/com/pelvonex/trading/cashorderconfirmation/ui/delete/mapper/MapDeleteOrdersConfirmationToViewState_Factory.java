/*
 * Supplies the mapper that turns delete-order confirmation data into view state, building a new
 * one on each get with a string formatter taken from its provider. newInstance holds the
 * constructor call, so it can also be used with a formatter that is already resolved.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper;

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
public final class MapDeleteOrdersConfirmationToViewState_Factory implements Factory<MapDeleteOrdersConfirmationToViewState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapDeleteOrdersConfirmationToViewState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapDeleteOrdersConfirmationToViewState get() {
    return newInstance(formatterProvider.get());
  }

  public static MapDeleteOrdersConfirmationToViewState newInstance(IStringFormatter formatter) {
    return new MapDeleteOrdersConfirmationToViewState(formatter);
  }
}
