/*
 * Supplies what a generic gRPC service setup needs for the country service: a service name, a
 * factory that wraps a Channel in a coroutine stub, and an error-logging callback.
 */
package com.pelvonex.registration.country.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.country.domain.error.CountryServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpcKt.CountryServiceCoroutineStub

class CountryServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<CountryServiceCoroutineStub> {

    override val serviceName: String = "COUNTRY_SERVICE"

    override val stubConstructor: (Channel) -> CountryServiceCoroutineStub =
        {
            CountryServiceCoroutineStub(it)
        }

    /**
     * The lambda is created on first access; it wraps the message in a CountryServiceError and
     * logs it as a warning with the onboarding prefix.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningWithMessage(
                t = CountryServiceError(it),
                message = it.prefixOnboardingLog()
            )
        }
    }
}
