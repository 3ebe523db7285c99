/*
 * Defines the data-layer contract for a cash order ticket: one suspending fetch of the ticket
 * configuration and two flows of updates, all keyed by instrument id. Each call also takes the
 * IpaxExecutor that runs the remote call.
 */
package com.pelvonex.neworder.cash.data.provider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.size.Size
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationResponse
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate

interface ICashTicketDataProvider {
    fun subscribeToMarketOrderDetails(instrumentId: Int, size: Size, ipaxExecutor: IpaxExecutor) : Flow<SubscribeMarketOrderDetailsUpdate>
    /**
     * The response is nullable, so callers must handle the case where no configuration comes back.
     */
    suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor) : GetTicketConfigurationResponse?
    fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType?>
}
