/*
 * Describes the e-wallet gRPC service to the shared gRPC setup: its name, how to build a coroutine
 * stub on a channel, how to log service errors and how to read business codes from failed calls.
 */
package com.pelvonex.eWallet.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.eWallet.data.utils.EWalletBusinessErrorMapper
import com.pelvonex.eWallet.exception.EWalletServiceException
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt

/**
 * [GrpcServiceConfig] for [EwalletServiceGrpcKt.EwalletServiceCoroutineStub]; business errors of
 * failed calls are read by [EWalletBusinessErrorMapper].
 */
class EWalletServiceConfig @Inject constructor(
    private val mapper: EWalletBusinessErrorMapper,
    private val logger: ILogger,
) : GrpcServiceConfig<EwalletServiceGrpcKt.EwalletServiceCoroutineStub> {

    override val serviceName: String
        get() = "EWALLET"

    /**
     * Each call wraps the channel it is given in a new stub.
     */
    override val stubConstructor: (Channel) -> EwalletServiceGrpcKt.EwalletServiceCoroutineStub =
        { EwalletServiceGrpcKt.EwalletServiceCoroutineStub(it) }

    /**
     * Built once; messages are logged as warnings in [EWalletServiceException].
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message -> logger.logWarningException(EWalletServiceException(message)) }
    }

    /**
     * A getter, so every read calls the mapper again and returns a new function.
     */
    override val businessErrorMapper: (Any?) -> String?
        get() = mapper()
}
