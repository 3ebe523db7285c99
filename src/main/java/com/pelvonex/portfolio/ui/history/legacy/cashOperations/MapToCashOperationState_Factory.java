/*
 * Dagger factory for MapToCashOperationState: each get() takes the current string formatter from
 * formatterProvider and passes it to newInstance, which constructs a new mapper, so every call
 * returns a separate instance.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToCashOperationState_Factory implements Factory<MapToCashOperationState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapToCashOperationState get() {
    return newInstance(formatterProvider.get());
  }

  public static MapToCashOperationState newInstance(IStringFormatter formatter) {
    return new MapToCashOperationState(formatter);
  }
}
