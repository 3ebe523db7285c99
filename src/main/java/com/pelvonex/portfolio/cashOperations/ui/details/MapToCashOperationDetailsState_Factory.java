/*
 * Builds MapToCashOperationDetailsState, whose only dependency is a string formatter. get()
 * fetches the formatter from its provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.portfolio.cashOperations.ui.details;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToCashOperationDetailsState_Factory implements Factory<MapToCashOperationDetailsState> {
  private Provider<IStringFormatter> stringFormatterProvider;

  public MapToCashOperationDetailsState_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MapToCashOperationDetailsState_Factory create(
      Provider<IStringFormatter> stringFormatterProvider) {
    return new MapToCashOperationDetailsState_Factory(stringFormatterProvider);
  }

  /**
   * A new mapper is built on each call, and only the formatter binding's scope decides whether
   * formatters are shared between mappers.
   */
  @Override
  public MapToCashOperationDetailsState get() {
    return newInstance(stringFormatterProvider.get());
  }

  public static MapToCashOperationDetailsState newInstance(IStringFormatter stringFormatter) {
    return new MapToCashOperationDetailsState(stringFormatter);
  }
}
