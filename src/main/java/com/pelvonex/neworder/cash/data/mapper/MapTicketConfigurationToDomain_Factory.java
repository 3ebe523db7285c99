/*
 * Supplies MapTicketConfigurationToDomain objects to Dagger by combining five smaller mappers:
 * session type, display asset class, size config, ticket tab and price input config. The
 * constructor only stores one provider per dependency. get() resolves all five on each call and
 * forwards them to newInstance, which invokes the mapper constructor, so every get() returns a new
 * instance built from freshly requested parts.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapTicketConfigurationToDomain_Factory implements Factory<MapTicketConfigurationToDomain> {
  private final Provider<MapToSessionTypeDomain> sessionTypeDomainProvider;

  private final Provider<MapToDisplayAssetClass> displayAssetClassProvider;

  private final Provider<MapToDomainSizeConfig> domainSizeConfigProvider;

  private final Provider<MapToTicketTab> ticketTabProvider;

  private final Provider<MapToDomainPriceInputConfig> priceInputConfigProvider;

  /**
   * Callers pass these providers by position, so reordering the parameters changes which
   * dependency each field holds unless every call site changes with it.
   */
  public MapTicketConfigurationToDomain_Factory(
      Provider<MapToSessionTypeDomain> sessionTypeDomainProvider,
      Provider<MapToDisplayAssetClass> displayAssetClassProvider,
      Provider<MapToDomainSizeConfig> domainSizeConfigProvider,
      Provider<MapToTicketTab> ticketTabProvider,
      Provider<MapToDomainPriceInputConfig> priceInputConfigProvider) {
    this.sessionTypeDomainProvider = sessionTypeDomainProvider;
    this.displayAssetClassProvider = displayAssetClassProvider;
    this.domainSizeConfigProvider = domainSizeConfigProvider;
    this.ticketTabProvider = ticketTabProvider;
    this.priceInputConfigProvider = priceInputConfigProvider;
  }

  @Override
  public MapTicketConfigurationToDomain get() {
    // The providers are queried left to right in newInstance's parameter order. All five types
    // differ, so a misplaced argument fails to compile instead of silently swapping mappers.
    return newInstance(sessionTypeDomainProvider.get(), displayAssetClassProvider.get(), domainSizeConfigProvider.get(), ticketTabProvider.get(), priceInputConfigProvider.get());
  }

  /**
   * Static path for callers that already hold the five resolved mappers and want to bypass the
   * providers.
   */
  public static MapTicketConfigurationToDomain newInstance(
      MapToSessionTypeDomain sessionTypeDomain, MapToDisplayAssetClass displayAssetClass,
      MapToDomainSizeConfig domainSizeConfig, MapToTicketTab ticketTab,
      MapToDomainPriceInputConfig priceInputConfig) {
    return new MapTicketConfigurationToDomain(sessionTypeDomain, displayAssetClass, domainSizeConfig, ticketTab, priceInputConfig);
  }
}
