/*
 * Supplies GetInstrumentFiltersEmptyViewState objects, each built around the IStringFormatter
 * taken from the provider given at construction; the public constructor and the static create
 * method are equivalent ways to obtain this factory.
 */
package com.pelvonex.portfolio.historyCommon.ui.empty;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstrumentFiltersEmptyViewState_Factory implements Factory<GetInstrumentFiltersEmptyViewState> {
  private Provider<IStringFormatter> formatterProvider;

  public GetInstrumentFiltersEmptyViewState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetInstrumentFiltersEmptyViewState get() {
    // Each call builds a fresh view-state object; nothing is cached here, and the formatter
    // provider is asked again on every call.
    return newInstance(formatterProvider.get());
  }

  public static GetInstrumentFiltersEmptyViewState_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new GetInstrumentFiltersEmptyViewState_Factory(formatterProvider);
  }

  /**
   * Static path that skips the provider when a formatter is already in hand.
   */
  public static GetInstrumentFiltersEmptyViewState newInstance(IStringFormatter formatter) {
    return new GetInstrumentFiltersEmptyViewState(formatter);
  }
}
