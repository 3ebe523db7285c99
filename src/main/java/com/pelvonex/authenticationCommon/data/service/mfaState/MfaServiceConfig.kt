package com.pelvonex.authenticationCommon.data.service.mfaState

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.service.error.GrpcMfaServiceError
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt

/**
 * [GrpcServiceConfig] specialisation for [MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub].
 *
 * @property logger Monitoring logger instance.
 * @constructor Creates [MfaServiceConfig].
 */
internal class MfaServiceConfig @Inject constructor(private val logger: ILogger) :
    GrpcServiceConfig<MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub> {
    /**
     * Key identifying this service.
     */
    private val serviceKey: String = "MFA_STATE"

    /**
     * Creates a new instance of the stub service type for the given channel.
     */
    override val stubConstructor: (Channel) -> MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub =
        { MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub(it) }

    /**
     * Logs reported service errors as [GrpcMfaServiceError]; created lazily on first use.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message -> logger.logWarningException(GrpcMfaServiceError(message)) }
    }

    /**
     * Name of this service.
     */
    override val serviceName: String
        get() = serviceKey
    /**
     * Every read returns the one stored lambda. Each call of it builds a new stub on the channel
     * passed in, so no stub is cached here.
     */
    val stubFactory: (Channel) -> MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub
        get() = stubConstructor
    /**
     * Every read yields the same lazily built handler. Messages are wrapped in GrpcMfaServiceError
     * and logged as warnings, never thrown.
     */
    val errorHandler: (String) -> Unit
        get() = logServiceError
}
