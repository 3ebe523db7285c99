/*
 * Creates MapToAddFundsState by reading the formatter provider in get and passing it to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.retirement.ui.addFunds;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAddFundsState_Factory implements Factory<MapToAddFundsState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToAddFundsState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToAddFundsState get() {
    // A new mapper is built per call; the formatter's lifetime follows its own binding.
    return newInstance(formatterProvider.get());
  }

  public static MapToAddFundsState newInstance(IStringFormatter formatter) {
    return new MapToAddFundsState(formatter);
  }
}
