/*
 * Declares a suspending one-shot fetch of an instrument's TicketConfig and a Flow of its
 * SessionType, both keyed by instrument id.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.config.TicketConfig
import kotlinx.coroutines.flow.Flow

internal interface ICfdTicketUseCase {
    suspend fun fetchTicket(instrumentId: Int): TicketConfig
    fun observeTicket(instrumentId: Int): Flow<SessionType>
}
