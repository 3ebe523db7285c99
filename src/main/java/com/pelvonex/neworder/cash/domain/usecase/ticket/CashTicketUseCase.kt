/*
 * Passes each cash ticket request straight to the injected ICashTicketRepository, with the
 * instrument id and IpaxExecutor unchanged. The use case keeps no state and adds no mapping of its
 * own.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cash.data.repository.ICashTicketRepository
import com.pelvonex.trading.cash.domain.model.size.Size

/**
 * The class provides access to cash ticket data.
 * @property ticketRepository The cash ticket repository.
 */
class CashTicketUseCase @Inject internal constructor(
    private val ticketRepository: ICashTicketRepository,
) : ICashTicketUseCase {

    /**
     * A size subscription is served by the repository's market order details stream, not by a
     * separate size call.
     */
    override fun subscribeToSize(instrumentId: Int, size: Size, ipaxExecutor: IpaxExecutor) =
        ticketRepository.subscribeToMarketOrderDetails(instrumentId, size, ipaxExecutor)

    override suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor) =
        ticketRepository.getConfig(instrumentId, ipaxExecutor)

    override fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor) =
        ticketRepository.subscribeToSessionType(instrumentId, ipaxExecutor)
}
