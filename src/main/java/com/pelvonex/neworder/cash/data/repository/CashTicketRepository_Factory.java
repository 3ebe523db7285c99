/*
 * Assembles CashTicketRepository objects for Dagger from one data source and three mappers: an
 * ICashTicketDataProvider, a MapTicketConfigurationToDomain, a MapToSessionTypeDomain and a
 * MapMarketOrderDetailsToDomain. The constructor keeps a provider for each. get() resolves all
 * four every time and forwards them to newInstance, which calls the repository constructor, so
 * each get() yields a new repository.
 */
package com.pelvonex.neworder.cash.data.repository;

import com.pelvonex.neworder.cash.data.mapper.MapMarketOrderDetailsToDomain;
import com.pelvonex.neworder.cash.data.mapper.MapTicketConfigurationToDomain;
import com.pelvonex.neworder.cash.data.mapper.MapToSessionTypeDomain;
import com.pelvonex.neworder.cash.data.provider.ICashTicketDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashTicketRepository_Factory implements Factory<CashTicketRepository> {
  /**
   * The data source is requested by interface, so any binding of ICashTicketDataProvider can be
   * supplied without changing this factory.
   */
  private final Provider<ICashTicketDataProvider> dataProvider;

  private final Provider<MapTicketConfigurationToDomain> ticketConfigurationProvider;

  private final Provider<MapToSessionTypeDomain> sessionTypeDomainProvider;

  private final Provider<MapMarketOrderDetailsToDomain> marketOrderDetailsProvider;

  /**
   * Providers arrive by position. Keep this parameter order aligned with the four assignments
   * below and with every caller.
   */
  public CashTicketRepository_Factory(Provider<ICashTicketDataProvider> dataProvider,
      Provider<MapTicketConfigurationToDomain> ticketConfigurationProvider,
      Provider<MapToSessionTypeDomain> sessionTypeDomainProvider,
      Provider<MapMarketOrderDetailsToDomain> marketOrderDetailsProvider) {
    this.dataProvider = dataProvider;
    this.ticketConfigurationProvider = ticketConfigurationProvider;
    this.sessionTypeDomainProvider = sessionTypeDomainProvider;
    this.marketOrderDetailsProvider = marketOrderDetailsProvider;
  }

  @Override
  public CashTicketRepository get() {
    // Providers are read left to right in the order newInstance declares. All four types differ,
    // so misplacing one is a compile error rather than a wiring swap.
    return newInstance(dataProvider.get(), ticketConfigurationProvider.get(), sessionTypeDomainProvider.get(), marketOrderDetailsProvider.get());
  }

  /**
   * Static path for callers that already have the four resolved dependencies. Here the three
   * mapping arguments are named as mappers, not providers.
   */
  public static CashTicketRepository newInstance(ICashTicketDataProvider dataProvider,
      MapTicketConfigurationToDomain ticketConfigurationMapper,
      MapToSessionTypeDomain sessionTypeMapper,
      MapMarketOrderDetailsToDomain marketOrderDetailsMapper) {
    return new CashTicketRepository(dataProvider, ticketConfigurationMapper, sessionTypeMapper, marketOrderDetailsMapper);
  }
}
