package com.pelvonex.authenticationCommon.data.service.mfaStateFlag

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.service.error.GrpcMfaFlagServiceError
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpcKt

/**
 * [GrpcServiceConfig] specialisation for [MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub].
 *
 * @property logger Monitoring logger instance.
 * @constructor Creates [MfaFlagServiceConfig].
 */
internal class MfaFlagServiceConfig @Inject constructor(private val logger: ILogger) :
    GrpcServiceConfig<MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub> {
    /**
     * Key identifying this service.
     */
    private val serviceKey: String = "MFA_STATE_FLAG"

    /**
     * Creates a new instance of the stub service type for the given channel.
     */
    override val stubConstructor: (Channel) -> MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub =
        { MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub(it) }

    /**
     * Logs reported service errors as [GrpcMfaFlagServiceError]; created lazily on first use.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message -> logger.logWarningException(GrpcMfaFlagServiceError(message)) }
    }

    /**
     * Name of this service.
     */
    override val serviceName: String
        get() = serviceKey
    /**
     * Every read returns the one stored lambda. Each call of it builds a new flag stub on the
     * given channel, so no stub is reused here.
     */
    val stubFactory: (Channel) -> MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub
        get() = stubConstructor
    /**
     * Every read yields the same lazily built handler. Messages become GrpcMfaFlagServiceError
     * warnings, kept apart from MFA_STATE errors, and are never thrown.
     */
    val errorHandler: (String) -> Unit
        get() = logServiceError
}
