/*
 * A Dagger factory for MapToInformationState, whose only dependency is a string formatter. get
 * asks the provider for a formatter on every call and passes it to the constructor. create covers
 * construction from a provider, and newInstance covers construction from a ready formatter.
 */
package com.pelvonex.home.ui.information;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToInformationState_Factory implements Factory<MapToInformationState> {
  private Provider<IStringFormatter> formatterProvider;

  public MapToInformationState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToInformationState get() {
    // Builds a new mapper on every call; whether the formatter is shared depends on its binding.
    return newInstance(formatterProvider.get());
  }

  public static MapToInformationState_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new MapToInformationState_Factory(formatterProvider);
  }

  public static MapToInformationState newInstance(IStringFormatter formatter) {
    return new MapToInformationState(formatter);
  }
}
