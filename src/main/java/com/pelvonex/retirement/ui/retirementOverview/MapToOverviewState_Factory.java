/*
 * Builds MapToOverviewState from a string formatter provider. get reads the provider on each call,
 * so every call returns a new mapper, and newInstance builds one from a formatter already in hand.
 */
package com.pelvonex.retirement.ui.retirementOverview;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToOverviewState_Factory implements Factory<MapToOverviewState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToOverviewState_Factory(Provider<IStringFormatter> formatterProvider) {
    // Stored as given and read only inside get.
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToOverviewState get() {
    return newInstance(formatterProvider.get());
  }

  public static MapToOverviewState newInstance(IStringFormatter formatter) {
    return new MapToOverviewState(formatter);
  }
}
