/*
 * Describes the ETF scanner service for the coroutine stub path. It mirrors
 * EtfScannerServiceConfig but builds a coroutine stub and logs through its own error type.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.service.error.GrpcEtfScannerServiceKtError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpcKt

class EtfScannerServiceConfigKt @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub> {

    /**
     * This key is the same as the one EtfScannerServiceConfig uses.
     */
    override val serviceName: String = "ETF_SCANNER"

    /**
     * The stub is built by calling its constructor with the Channel, rather than through a method
     * reference like the Rx config's newRxStub.
     */
    override val stubConstructor: (Channel) -> EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub = { EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub(it) }

    override val logServiceError: (String) -> Unit by lazy {
        {
            // Messages are wrapped in GrpcEtfScannerServiceKtError, so errors from this path can
            // be told apart from those of the Rx path.
            logger.logWarningException(GrpcEtfScannerServiceKtError(it))
        }
    }
}
