package com.pelvonex.neworder.cfd.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.config.TicketConfig
import kotlinx.coroutines.flow.Flow

/**
 * The CFD ticket's configuration (once) and the instrument's session type (a stream).
 */
interface ICfdTicketRepository {
    suspend fun fetchTicket(instrumentId: Int, ipaxExecutor: IpaxExecutor = IpaxExecutor.Default): TicketConfig

    fun observeTicket(instrumentId: Int, ipaxExecutor: IpaxExecutor = IpaxExecutor.Default): Flow<SessionType>
}
