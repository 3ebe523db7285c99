package com.pelvonex.neworder.cash.domain.usecase.ticket

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.trading.cash.domain.model.size.Size
import kotlinx.coroutines.flow.Flow

/**
 * The interface contains definition of methods to access required cash ticket data.
 */
interface ICashTicketUseCase {
    /**
     * Subscribes to order details for given [instrumentId] and [size].
     * @param instrumentId Instrument id.
     * @param size Order size.
     * @param ipaxExecutor Ipax executor.
     */
    fun subscribeToSize(instrumentId: Int, size: Size, ipaxExecutor: IpaxExecutor): Flow<MarketOrderDetails>

    /**
     * Gets initial cash ticket configuration.
     * @param instrumentId Instrument id.
     * @param ipaxExecutor Ipax executor.
     */
    suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor = IpaxExecutor.Default): TicketConfig

    /**
     * Subscribes to instrument session type.
     * @param instrumentId Instrument id.
     * @param ipaxExecutor Ipax executor.
     */
    fun subscribeToSessionType(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default
    ): Flow<SessionType?>
}
