/*
 * Builds a view mapper on demand. Each get() call takes a string formatter from its provider and
 * passes it to newInstance, so every call constructs a new mapper.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletDataConfirmationViewMapper_Factory implements Factory<EWalletDataConfirmationViewMapper> {
  private final Provider<IStringFormatter> formatterProvider;

  public EWalletDataConfirmationViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public EWalletDataConfirmationViewMapper get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Constructs the mapper directly from a formatter the caller already holds, with no provider
   * lookup.
   */
  public static EWalletDataConfirmationViewMapper newInstance(IStringFormatter formatter) {
    return new EWalletDataConfirmationViewMapper(formatter);
  }
}
