/*
 * Builds GetEmptyViewState objects for the dependency graph. get() takes an IStringFormatter from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get()
 * call returns a new view-state object.
 */
package com.pelvonex.portfolio.closedPositions.ui.empty;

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
  private Provider<IStringFormatter> formatterProvider;

  public GetEmptyViewState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetEmptyViewState get() {
    // The formatter is fetched when get() runs, not when the factory is built, so the provider is
    // asked again on every call.
    return newInstance(formatterProvider.get());
  }

  public static GetEmptyViewState_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new GetEmptyViewState_Factory(formatterProvider);
  }

  public static GetEmptyViewState newInstance(IStringFormatter formatter) {
    return new GetEmptyViewState(formatter);
  }
}
