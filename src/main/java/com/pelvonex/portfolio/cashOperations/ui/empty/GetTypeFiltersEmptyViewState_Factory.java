/*
 * Builds GetTypeFiltersEmptyViewState. It stores a string-formatter provider at construction, and
 * on each get() it fetches one formatter and passes it through newInstance to the constructor.
 */
package com.pelvonex.portfolio.cashOperations.ui.empty;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTypeFiltersEmptyViewState_Factory implements Factory<GetTypeFiltersEmptyViewState> {
  /**
   * Being final, the provider given at construction stays the only source of formatters for this
   * factory's whole lifetime.
   */
  private final Provider<IStringFormatter> stringFormatterProvider;

  public GetTypeFiltersEmptyViewState_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static GetTypeFiltersEmptyViewState_Factory create(
      Provider<IStringFormatter> stringFormatterProvider) {
    return new GetTypeFiltersEmptyViewState_Factory(stringFormatterProvider);
  }

  @Override
  public GetTypeFiltersEmptyViewState get() {
    return newInstance(stringFormatterProvider.get());
  }

  /**
   * Skips the provider entirely, because the caller supplies the formatter.
   */
  public static GetTypeFiltersEmptyViewState newInstance(IStringFormatter stringFormatter) {
    return new GetTypeFiltersEmptyViewState(stringFormatter);
  }
}
