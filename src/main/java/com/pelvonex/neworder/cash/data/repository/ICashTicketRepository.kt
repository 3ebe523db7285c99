/*
 * Declares the cash ticket data contract: two streaming subscriptions and one suspend fetch, all
 * keyed by instrument id and run through a caller-supplied IpaxExecutor.
 */
package com.pelvonex.neworder.cash.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.trading.cash.domain.model.size.Size
import kotlinx.coroutines.flow.Flow

interface ICashTicketRepository {
    /**
     * Emits details for the given order size; callers wanting another size subscribe again.
     */
    fun subscribeToMarketOrderDetails(
        instrumentId: Int,
        size: Size,
        ipaxExecutor: IpaxExecutor
    ): Flow<MarketOrderDetails>

    /**
     * Suspends until a single configuration is returned.
     */
    suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor): TicketConfig

    fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType>
}
