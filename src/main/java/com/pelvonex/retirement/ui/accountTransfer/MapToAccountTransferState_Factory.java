/*
 * Creates MapToAccountTransferState by reading the string formatter provider in get and passing
 * the result to newInstance, which calls the constructor.
 */
package com.pelvonex.retirement.ui.accountTransfer;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAccountTransferState_Factory implements Factory<MapToAccountTransferState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToAccountTransferState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToAccountTransferState get() {
    // Each call returns a new mapper; sharing of the formatter depends only on how it is bound.
    return newInstance(formatterProvider.get());
  }

  public static MapToAccountTransferState newInstance(IStringFormatter formatter) {
    return new MapToAccountTransferState(formatter);
  }
}
