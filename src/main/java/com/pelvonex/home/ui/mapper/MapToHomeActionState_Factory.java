/*
 * A Dagger factory for MapToHomeActionState that builds one mapper per get call from the string
 * formatter its provider yields.
 */
package com.pelvonex.home.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToHomeActionState_Factory implements Factory<MapToHomeActionState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapToHomeActionState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * A direct construction path that takes an already resolved formatter.
   */
  public static MapToHomeActionState newInstance(IStringFormatter formatter) {
    return new MapToHomeActionState(formatter);
  }
}
