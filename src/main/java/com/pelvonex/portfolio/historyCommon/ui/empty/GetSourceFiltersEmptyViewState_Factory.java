/*
 * Supplies GetSourceFiltersEmptyViewState objects, each built with the IStringFormatter obtained
 * from formatterProvider at the moment get is called.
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
public final class GetSourceFiltersEmptyViewState_Factory implements Factory<GetSourceFiltersEmptyViewState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public GetSourceFiltersEmptyViewState get() {
    // No caching happens here: every get call returns a new object.
    return newInstance(formatterProvider.get());
  }

  public static GetSourceFiltersEmptyViewState newInstance(IStringFormatter formatter) {
    return new GetSourceFiltersEmptyViewState(formatter);
  }
}
