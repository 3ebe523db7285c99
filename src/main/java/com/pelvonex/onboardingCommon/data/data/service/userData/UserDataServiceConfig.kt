/*
 * Supplies the user-data service settings of the shared gRPC config contract: a service name, a
 * builder that turns a channel into a coroutine stub, and a warning-level error reporter. Two
 * extra getters return those same functions.
 */
package com.pelvonex.onboardingCommon.data.data.service.userData

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.error.GrpcActivationFormServiceError
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpcKt.UserDataServiceCoroutineStub

/**
 * Config of UserDataService gRPC Service.
 */
internal class UserDataServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<UserDataServiceCoroutineStub> {
    override val serviceName: String = "USER_DATA_SERVICE"

    override val stubConstructor: (Channel) -> UserDataServiceCoroutineStub = { channel ->
        UserDataServiceCoroutineStub(channel)
    }

    /**
     * Built lazily on first use; each error message is logged as a warning, wrapped in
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
     * Hands back the stubConstructor lambda itself rather than wrapping it.
     */
    val stubFactory: (channel: Channel) -> UserDataServiceCoroutineStub
        get() = stubConstructor

    /**
     * Returns the same lambda as logServiceError, so reading either one triggers the single lazy
     * initialisation.
     */
    val errorHandler: (String) -> Unit
        get() = logServiceError
}
