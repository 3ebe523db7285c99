/*
 * Supplies the instrument-search settings of GrpcServiceConfig: how to build the coroutine stub
 * from a Channel, the service name, how to pull a business error out of a failure, and how to log
 * service errors as warnings.
 */
package com.pelvonex.search.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.search.exception.InstrumentSearchGrpcException
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt

internal class InstrumentSearchServiceConfig @Inject constructor(
    private val logger: ILogger,
    private val instrumentSearchBusinessErrorMapper: InstrumentSearchBusinessErrorMapper
) : GrpcServiceConfig<InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub> {

    override val stubConstructor: (Channel) -> InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub =
        { channel -> InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub(channel) }
    override val serviceName: String = "INSTRUMENT_SEARCH_SERVICE"

    /**
     * Built on first access from InstrumentSearchBusinessErrorMapper; e.g. text containing the
     * line "error_response: QUERY TOO SHORT" maps to "QUERYTOOSHORT", and text with no such line,
     * or null, maps to null.
     */
    override val businessErrorMapper: ((Any?) -> String?) by lazy {
        instrumentSearchBusinessErrorMapper()
    }

    /**
     * Wraps each message in an InstrumentSearchGrpcException and logs it at warning level.
     */
    override val logServiceError: ((String) -> Unit) by lazy {
        { errorMsg: String -> logger.logWarningException(InstrumentSearchGrpcException(errorMsg)) }
    }
}
