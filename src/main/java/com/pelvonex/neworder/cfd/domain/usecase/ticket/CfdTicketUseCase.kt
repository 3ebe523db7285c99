/*
 * Implements ICfdTicketUseCase by passing both calls unchanged to the injected
 * ICfdTicketRepository, so results, suspension and exceptions are whatever the repository gives.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket

import com.pelvonex.neworder.cfd.data.repository.ICfdTicketRepository
import javax.inject.Inject

internal class CfdTicketUseCase @Inject constructor(
    private val ticketRepository: ICfdTicketRepository,
) : ICfdTicketUseCase {
    override fun observeTicket(instrumentId: Int) =
        ticketRepository.observeTicket(instrumentId)

    override suspend fun fetchTicket(instrumentId: Int) =
        ticketRepository.fetchTicket(instrumentId)
}
