package com.pelvonex.neworder.cfd.domain.usecase.ticket

import kotlinx.coroutines.flow.Flow

/**
 * fetchTicket suspends for one result; observeTicket returns a Flow for the same id.
 */
internal interface ICfdTicketUseCase {
    suspend fun fetchTicket(instrumentId: Int): Any?
    fun observeTicket(instrumentId: Int): Flow<*>
}
