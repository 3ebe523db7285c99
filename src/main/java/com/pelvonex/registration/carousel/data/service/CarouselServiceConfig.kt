/*
 * Supplies the shared gRPC setup for the carousel service: a service name, a way to build a
 * coroutine stub from a channel, and a warning logger for service errors.
 */
package com.pelvonex.registration.carousel.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.carousel.domain.error.CarouselServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpcKt

class CarouselServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<CarouselServiceGrpcKt.CarouselServiceCoroutineStub> {

    override val serviceName = "CAROUSEL_SERVICE"

    override val stubConstructor = { channel: Channel -> CarouselServiceGrpcKt.CarouselServiceCoroutineStub(channel) }

    /**
     * The lambda is built once, on first read, and keeps the injected logger. Each message is
     * logged as a warning twice over: wrapped in a CarouselServiceError and as onboarding-prefixed
     * text.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message: String ->
            logger.logWarningWithMessage(
                CarouselServiceError(message),
                message.prefixOnboardingLog()
            )
        }
    }
}
