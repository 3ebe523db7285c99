/*
 * Supplies ProcessPaymentViewMapper to Dagger. get() fetches an IStringFormatter from its provider
 * and passes it to newInstance, which invokes the constructor. newInstance can also be called
 * directly with a formatter already in hand.
 */
package com.pelvonex.payments.ui.processPayment;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessPaymentViewMapper_Factory implements Factory<ProcessPaymentViewMapper> {
  private final Provider<IStringFormatter> formatterProvider;

  public ProcessPaymentViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ProcessPaymentViewMapper get() {
    // A new mapper is built on every call, and nothing here caches it.
    return newInstance(formatterProvider.get());
  }

  public static ProcessPaymentViewMapper newInstance(IStringFormatter formatter) {
    return new ProcessPaymentViewMapper(formatter);
  }
}
