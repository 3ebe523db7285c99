/*
 * Describes the social service for the gRPC layer: its name, how to build its Rx stub on a
 * channel, and how to log its errors.
 */
package com.pelvonex.social.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.data.service.error.GrpcSocialServiceError
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.grpc.Channel
import javax.inject.Inject

/**
 * The social service's stub for the data providers' authorized calls.
 */
internal class SocialServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<Rx3SocialServiceGrpc.RxSocialServiceStub> {

    override val serviceName: String = "SOCIAL"

    override val stubConstructor: (Channel) -> Rx3SocialServiceGrpc.RxSocialServiceStub = Rx3SocialServiceGrpc::newRxStub

    /**
     * The logging function is built on first use and then reused. It wraps each message in
     * GrpcSocialServiceError and logs it as a warning exception.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcSocialServiceError(it))
        }
    }
}
