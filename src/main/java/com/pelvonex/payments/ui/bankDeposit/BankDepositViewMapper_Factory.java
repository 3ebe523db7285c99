/*
 * Builds BankDepositViewMapper instances for Dagger: the factory keeps a provider of
 * IStringFormatter, and each get asks it for a formatter and passes that to newInstance, which is
 * the one place the mapper's constructor is called.
 */
package com.pelvonex.payments.ui.bankDeposit;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankDepositViewMapper_Factory implements Factory<BankDepositViewMapper> {
  private Provider<IStringFormatter> formatterProvider;

  public BankDepositViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public BankDepositViewMapper get() {
    // A new mapper is built on every call, while whether the formatter is shared between mappers
    // depends on how its own provider is scoped.
    return newInstance(formatterProvider.get());
  }

  public static BankDepositViewMapper_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new BankDepositViewMapper_Factory(formatterProvider);
  }

  public static BankDepositViewMapper newInstance(IStringFormatter formatter) {
    return new BankDepositViewMapper(formatter);
  }
}
