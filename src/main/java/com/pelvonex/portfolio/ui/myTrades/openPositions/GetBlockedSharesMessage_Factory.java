/*
 * Builds GetBlockedSharesMessage objects for Dagger from an IStringFormatter. The static create
 * wraps a Provider in a new factory, and each get asks that Provider for a formatter and passes it
 * to newInstance, which calls the constructor.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions;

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
public final class GetBlockedSharesMessage_Factory implements Factory<GetBlockedSharesMessage> {
  private Provider<IStringFormatter> formatterProvider;

  public GetBlockedSharesMessage_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetBlockedSharesMessage get() {
    // The formatter is fetched anew on every call, so whether separate messages share one
    // formatter depends on how its Provider is scoped.
    return newInstance(formatterProvider.get());
  }

  public static GetBlockedSharesMessage_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new GetBlockedSharesMessage_Factory(formatterProvider);
  }

  public static GetBlockedSharesMessage newInstance(IStringFormatter formatter) {
    return new GetBlockedSharesMessage(formatter);
  }
}
