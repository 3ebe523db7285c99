/*
 * Contract for fetching the raw gRPC carousel response for a language, country and app id.
 */
package com.pelvonex.registration.carousel.data.provider

import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselResponse

internal interface ICarouselDataProvider {

    suspend fun getCarouselItems(
        language: String,
        countryCode: String,
        appId: String
    ): CarouselResponse
}
