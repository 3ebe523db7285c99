/*
 * Declares the CFD ticket's backend reads: a one-off configuration request and a stream of session
 * types.
 */
package com.pelvonex.neworder.cfd.data.provider

import com.pelvonex.backend.ipax.IpaxExecutor
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.GetTicketConfigurationResponse
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType

/**
 * The CFD ticket's service calls; instrumentId selects the instrument.
 */
interface ICfdTicketDataProvider {
    /**
     * The reply may be null; the repository passes it to its mapper as it is.
     */
    suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor): GetTicketConfigurationResponse?
    fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType?>
}
