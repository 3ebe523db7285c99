/*
 * Turns the cash ticket service's configuration response into the domain TicketConfig. Each
 * response field goes to a dedicated injected mapper: top bar values, the size and price inputs,
 * and the default tab. The results are assembled into one object. The instrument name, description
 * and account currency are copied unchanged.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cash.domain.model.topbar.TopbarData
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationResponse
import javax.inject.Inject

/**
 * Builds the ticket's configuration from the service's answer; a missing answer throws.
 */
internal class MapTicketConfigurationToDomain @Inject constructor(
    private val sessionTypeDomain: MapToSessionTypeDomain,
    private val displayAssetClass: MapToDisplayAssetClass,
    private val domainSizeConfig: MapToDomainSizeConfig,
    private val ticketTab: MapToTicketTab,
    private val priceInputConfig: MapToDomainPriceInputConfig
) {

    fun map(response: GetTicketConfigurationResponse?): TicketConfig {
        // A null response throws IllegalStateException with this message. After the check,
        // response is smart-cast to non-null for everything below.
        checkNotNull(response) { "GetTicketConfiguration response not set" }
        // Market and stop-limit size settings go through the same size mapper, so a change there
        // affects both tabs. The price config is mapped once for the whole ticket.
        return TicketConfig(
            topbarData = TopbarData(
                displayAssetClass = displayAssetClass.map(response.displayAssetClass),
                instrumentName = response.instrumentName,
                description = response.description,
                sessionType = sessionTypeDomain.map(response.sessionType)
            ),
            inputsConfigs = InputsConfigs(
                marketSizeConfig = domainSizeConfig.map(response.marketSizeConfig),
                stopLimitSizeConfig = domainSizeConfig.map(response.stopLimitSizeConfig),
                priceConfig = priceInputConfig.map(response.priceConfig)
            ),
            defaultTab = ticketTab.map(response.defaultTab),
            accountCurrency = response.accountCurrency
        )
    }
}
