/*
 * Supplies the MIFID settings of the shared gRPC config contract: a service name, a builder that
 * turns a channel into a coroutine stub, and a warning-level error reporter. Two extra getters
 * return those same functions.
 */
package com.pelvonex.onboardingCommon.data.data.service.mifid

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.error.GrpcActivationFormServiceError
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpcKt.MifidServiceCoroutineStub

/**
 * Config of MIFID Grpc Service.
 */
internal class MifidServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<MifidServiceCoroutineStub> {
    override val serviceName: String = "MIFID_SERVICE"

    override val stubConstructor: (Channel) -> MifidServiceCoroutineStub = { channel ->
        MifidServiceCoroutineStub(channel)
    }

    /**
     * Created on first access; each message is logged as a warning, wrapped in
     * GrpcActivationFormServiceError and given the onboarding prefix.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { errorMessage: String ->
            logger.logWarningWithMessage(
                t = GrpcActivationFormServiceError(errorMessage),
                message = prefixOnboardingLog(errorMessage)
            )
        }
    }

    /**
     * Returns the stubConstructor lambda itself, not a new wrapper.
     */
    val stubFactory: (channel: Channel) -> MifidServiceCoroutineStub
        get() = stubConstructor

    /**
     * Returns the same lazily built lambda as logServiceError, so its initialiser runs only once.
     */
    val errorHandler: (String) -> Unit
        get() = logServiceError
}
