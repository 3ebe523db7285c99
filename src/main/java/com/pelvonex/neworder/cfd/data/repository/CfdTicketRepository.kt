/*
 * Turns the provider's replies into domain models: the configuration once per call, and each
 * session type as the stream emits it. Neither method caches, so every call reaches
 * ICfdTicketDataProvider again.
 */
package com.pelvonex.neworder.cfd.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cfd.data.mapper.MapTicketConfigurationToDomain
import com.pelvonex.neworder.cfd.data.mapper.MapToSessionTypeDomain
import com.pelvonex.neworder.cfd.data.provider.ICfdTicketDataProvider
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.config.TicketConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class CfdTicketRepository @Inject constructor(
    private val ticketDataProvider: ICfdTicketDataProvider,
    private val mapTicketConfigurationToDomain: MapTicketConfigurationToDomain,
    private val mapToSessionTypeDomain: MapToSessionTypeDomain,
) : ICfdTicketRepository {

    /**
     * A null reply reaches MapTicketConfigurationToDomain too; the mapper still has to return a
     * TicketConfig.
     */
    override suspend fun fetchTicket(instrumentId: Int, ipaxExecutor: IpaxExecutor): TicketConfig =
        mapTicketConfigurationToDomain.map(ticketDataProvider.getConfig(instrumentId, ipaxExecutor))

    override fun observeTicket(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType> =
        ticketDataProvider.subscribeToSessionType(instrumentId, ipaxExecutor).map {
            // Null elements are mapped as well, so the resulting Flow carries non-null SessionType
            // values.
            mapToSessionTypeDomain.map(it)
        }
}
