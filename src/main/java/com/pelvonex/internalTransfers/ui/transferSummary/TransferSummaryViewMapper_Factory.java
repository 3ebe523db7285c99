/*
 * Supplies TransferSummaryViewMapper, built with a string formatter fetched from the provider on
 * every get. newInstance accepts a formatter directly and only calls the constructor.
 */
package com.pelvonex.internalTransfers.ui.transferSummary;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferSummaryViewMapper_Factory implements Factory<TransferSummaryViewMapper> {
  // Queried on every get, so each mapper receives whatever formatter the provider returns at that
  // moment.
  private final Provider<IStringFormatter> formatterProvider;

  public TransferSummaryViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TransferSummaryViewMapper get() {
    return newInstance(formatterProvider.get());
  }

  public static TransferSummaryViewMapper newInstance(IStringFormatter formatter) {
    return new TransferSummaryViewMapper(formatter);
  }
}
