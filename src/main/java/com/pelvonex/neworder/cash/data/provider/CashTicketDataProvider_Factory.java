/*
 * Dagger factory for CashTicketDataProvider, which is built on an ICashTicketServiceProvider.
 * get() resolves that service provider through the stored Provider, and newInstance passes it to
 * the constructor, so each get() creates a new data provider.
 */
package com.pelvonex.neworder.cash.data.provider;

import com.pelvonex.neworder.cash.data.service.ICashTicketServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashTicketDataProvider_Factory implements Factory<CashTicketDataProvider> {
  private final Provider<ICashTicketServiceProvider> ticketServiceProvider;

  public CashTicketDataProvider_Factory(
      Provider<ICashTicketServiceProvider> ticketServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
  }

  @Override
  public CashTicketDataProvider get() {
    // The dependency is typed by interface, so the data provider receives whichever implementation
    // the ICashTicketServiceProvider binding supplies.
    return newInstance(ticketServiceProvider.get());
  }

  public static CashTicketDataProvider newInstance(
      ICashTicketServiceProvider ticketServiceProvider) {
    return new CashTicketDataProvider(ticketServiceProvider);
  }
}
