/*
 * Creates MapToFreeFundsTooLowState objects, each built around an IStringFormatter taken from the
 * stored provider when get is called. newInstance lets a caller pass a formatter directly.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToFreeFundsTooLowState_Factory implements Factory<MapToFreeFundsTooLowState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToFreeFundsTooLowState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToFreeFundsTooLowState get() {
    // A new mapper is built on every get call; nothing is cached here.
    return newInstance(formatterProvider.get());
  }

  public static MapToFreeFundsTooLowState newInstance(IStringFormatter formatter) {
    return new MapToFreeFundsTooLowState(formatter);
  }
}
