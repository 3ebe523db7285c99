/*
 * Transport filter that writes an info line and a ping-response log entry when a gRPC transport
 * terminates, before the default handling runs.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc

import javax.inject.Inject
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Attributes
import io.grpc.ClientTransportFilter

class GrpcTerminationChannelLogger @Inject constructor(
    private val logger: ILogger,
    private val logCreator: ILogCreator
) : ClientTransportFilter() {
    /*
     * {@inheritDoc}
     */
    override fun transportTerminated(transportAttrs: Attributes?) {
        logger.logInfo("gRPC channel TERMINATED")
        logCreator.logPingResponse()
        // Passing on to super keeps ClientTransportFilter's default behaviour after the logging.
        super.transportTerminated(transportAttrs)
    }
}
