/*
 * Abstraction over building the carousel gRPC request; CarouselDataProvider depends on it rather
 * than on the concrete factory.
 */
package com.pelvonex.registration.carousel.data.request

import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.GetCarouselRequest

internal interface ICarouselRequestFactory {

    fun buildGetCarouselRequest(
        language: String,
        countryCode: String,
        appId: String
    ): GetCarouselRequest
}
