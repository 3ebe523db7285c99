/*
 * Describes the ETF scanner gRPC service for the RxJava path. It supplies the service name, a
 * factory that turns a Channel into an Rx3 stub, and a callback that logs errors.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.service.error.GrpcEtfScannerServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Rx3EtfScannerServiceGrpc

class EtfScannerServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub> {

    /**
     * The coroutine config for this service uses the same key.
     */
    override val serviceName: String = "ETF_SCANNER"

    override val stubConstructor: (Channel) -> Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub = Rx3EtfScannerServiceGrpc::newRxStub

    /**
     * The callback is created on first access. It wraps each message in GrpcEtfScannerServiceError
     * and logs it as a warning exception.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcEtfScannerServiceError(it))
        }
    }
}
