/*
 * Builds GetEmptyViewState from a string formatter, which is fetched from its provider on each
 * get().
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
public final class GetEmptyViewState_Factory implements Factory<GetEmptyViewState> {
  private Provider<IStringFormatter> stringFormatterProvider;

  public GetEmptyViewState_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public GetEmptyViewState get() {
    return newInstance(stringFormatterProvider.get());
  }

  /**
   * The static create and the public constructor do the same thing, and neither touches the
   * provider, so no formatter exists until get().
   */
  public static GetEmptyViewState_Factory create(
      Provider<IStringFormatter> stringFormatterProvider) {
    return new GetEmptyViewState_Factory(stringFormatterProvider);
  }

  /**
   * A direct path for callers that already hold a formatter.
   */
  public static GetEmptyViewState newInstance(IStringFormatter stringFormatter) {
    return new GetEmptyViewState(stringFormatter);
  }
}
