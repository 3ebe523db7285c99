/*
 * Fetches the carousel configuration over gRPC without authorization. The request factory builds a
 * GetCarouselRequest from language, country and app id, and the service provider runs that request
 * against the stub's getCarouselConfiguration call.
 */
package com.pelvonex.registration.carousel.data.provider

import javax.inject.Inject
import com.pelvonex.registration.carousel.data.request.ICarouselRequestFactory
import com.pelvonex.registration.carousel.data.service.ICarouselServiceProvider

import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpcKt.CarouselServiceCoroutineStub

internal class CarouselDataProvider @Inject constructor(
    private val serviceProvider: ICarouselServiceProvider,
    private val requestFactory: ICarouselRequestFactory,
) : ICarouselDataProvider {

    /**
     * Returns the raw CarouselResponse without mapping it; errors from the call are not caught
     * here and reach the caller.
     */
    override suspend fun getCarouselItems(language: String, countryCode: String, appId: String) =
        serviceProvider.withUnauthorizedUnaryService(
            method = CarouselServiceCoroutineStub::getCarouselConfiguration,
            requestModel = requestFactory.buildGetCarouselRequest(
                language = language,
                countryCode = countryCode,
                appId = appId,
            )
        )
}
