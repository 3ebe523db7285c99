/*
 * Supplies the settings the shared gRPC layer needs for the save aggregator: a service name, a
 * factory that builds the coroutine stub on a given channel, and an error hook that sends messages
 * to the injected logger.
 */
package com.pelvonex.save.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.save.data.service.error.GrpcSaveServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub
import javax.inject.Inject

class SaveServiceConfig @Inject constructor(
        private val logger: ILogger
) : GrpcServiceConfig<SaveAggregatorServiceCoroutineStub> {

    override val serviceName: String = "SAVE_SERVICE"

    /**
     * Builds a new stub on whatever channel the gRPC layer passes in, each time it is invoked.
     */
    override val stubConstructor: (Channel) -> SaveAggregatorServiceCoroutineStub = { SaveAggregatorServiceCoroutineStub(it) }

    // Reports gRPC service errors to the logger as GrpcSaveServiceError.
    override val logServiceError: (String) -> Unit by lazy<(String) -> Unit> {
        { logger.logWarningException(GrpcSaveServiceError(it)) }
    }
}
