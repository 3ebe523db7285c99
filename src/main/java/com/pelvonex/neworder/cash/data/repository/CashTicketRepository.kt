/*
 * Turns the ticket data provider's raw responses into domain models for the cash order ticket.
 * Each method passes the instrument id and executor straight to the provider, then converts the
 * result with one injected mapper. The two streams map each emission lazily as it is collected;
 * getConfig is a one-shot suspend call.
 */
package com.pelvonex.neworder.cash.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cash.data.mapper.MapMarketOrderDetailsToDomain
import com.pelvonex.neworder.cash.data.mapper.MapTicketConfigurationToDomain
import com.pelvonex.neworder.cash.data.mapper.MapToSessionTypeDomain
import com.pelvonex.neworder.cash.data.provider.ICashTicketDataProvider
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.trading.cash.domain.model.size.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class CashTicketRepository @Inject constructor(
    private val ticketDataProvider: ICashTicketDataProvider,
    private val mapTicketConfigurationToDomain: MapTicketConfigurationToDomain,
    private val mapToSessionTypeDomain: MapToSessionTypeDomain,
    private val mapMarketOrderDetailsToDomain: MapMarketOrderDetailsToDomain,
) : ICashTicketRepository {

    override fun subscribeToMarketOrderDetails(
        instrumentId: Int,
        size: Size,
        ipaxExecutor: IpaxExecutor
    ): Flow<MarketOrderDetails> {
        // The requested size goes to the provider and is also handed to the mapper with every
        // response, so each mapped detail is built from both.
        return ticketDataProvider.subscribeToMarketOrderDetails(
            instrumentId,
            size,
            ipaxExecutor
        ).map { response ->
            mapMarketOrderDetailsToDomain.map(size, response)
        }
    }

    /**
     * run passes the provider result as this to the mapper; nothing is caught here, so a failing
     * provider call propagates to the caller.
     */
    override suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor): TicketConfig =
        ticketDataProvider.getConfig(instrumentId, ipaxExecutor)
            .run { mapTicketConfigurationToDomain.map(this) }

    override fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType> =
        ticketDataProvider.subscribeToSessionType(instrumentId, ipaxExecutor).map {
            // Maps one to one: every provider emission yields exactly one SessionType, with no
            // filtering or deduplication.
            mapToSessionTypeDomain.map(it)
        }
}
