/*
 * Gives Dagger CreateInternalCashStocksSummaryErrorViewState objects, each constructed with an
 * IStringFormatter from the held Provider. create and the public constructor both just store that
 * Provider; get resolves it and passes the formatter to newInstance, which contains the only
 * constructor call.
 */
package com.pelvonex.cashstockssummary.ui.viewstate;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateInternalCashStocksSummaryErrorViewState_Factory implements Factory<CreateInternalCashStocksSummaryErrorViewState> {
  private final Provider<IStringFormatter> formatterProvider;

  public CreateInternalCashStocksSummaryErrorViewState_Factory(
      Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static CreateInternalCashStocksSummaryErrorViewState_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new CreateInternalCashStocksSummaryErrorViewState_Factory(formatterProvider);
  }

  @Override
  public CreateInternalCashStocksSummaryErrorViewState get() {
    // The formatter is resolved anew on each call and a fresh view-state creator is built, so this
    // factory never shares one instance between get() calls.
    return newInstance(formatterProvider.get());
  }

  public static CreateInternalCashStocksSummaryErrorViewState newInstance(
      IStringFormatter formatter) {
    return new CreateInternalCashStocksSummaryErrorViewState(formatter);
  }
}
