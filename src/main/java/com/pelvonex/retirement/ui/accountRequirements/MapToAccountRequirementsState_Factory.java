/*
 * Creates MapToAccountRequirementsState from the string formatter provider. get reads the provider
 * and hands the formatter to newInstance, which calls the constructor.
 */
package com.pelvonex.retirement.ui.accountRequirements;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAccountRequirementsState_Factory implements Factory<MapToAccountRequirementsState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToAccountRequirementsState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToAccountRequirementsState get() {
    // A new mapper is built on every call, while the formatter is shared or not according to its
    // own binding.
    return newInstance(formatterProvider.get());
  }

  public static MapToAccountRequirementsState newInstance(IStringFormatter formatter) {
    return new MapToAccountRequirementsState(formatter);
  }
}
