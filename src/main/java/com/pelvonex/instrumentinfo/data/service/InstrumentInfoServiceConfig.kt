/*
 * Supplies the shared gRPC layer with what it needs for the instrument info service: a fixed
 * service name, a factory that wraps a Channel in a coroutine stub, and a callback that logs error
 * messages as warnings. The callback wraps each message in GrpcInstrumentInfoServiceError before
 * passing it to the logger.
 */
package com.pelvonex.instrumentinfo.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.instrumentinfo.data.service.error.GrpcInstrumentInfoServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpcKt

class InstrumentInfoServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub> {

    override val serviceName: String = "INSTRUMENT_INFO_SERVICE"

    /**
     * Each call of the returned function builds a new stub over the channel it is given.
     */
    override val stubConstructor: (Channel) -> InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub
        get() = { InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub(it) }

    override val logServiceError: (String) -> Unit
        get() = serviceErrorLogger

    /**
     * Built lazily once, so every logServiceError read returns the same lambda, which logs each error
     * as a warning.
     */
    private val serviceErrorLogger by lazy {
        {
                message: String ->
            logger.logWarningException(GrpcInstrumentInfoServiceError(message))
        }
    }
}
