/*
 * Builds the GetCarouselRequest proto from the caller-supplied language, country and app id, and
 * always sets the platform to Android.
 */
package com.pelvonex.registration.carousel.data.request

import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.GetCarouselRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.Platform

import javax.inject.Inject

internal class CarouselRequestFactory @Inject constructor() : ICarouselRequestFactory {

    /**
     * The platform is fixed here, so callers cannot request another platform's carousel.
     */
    override fun buildGetCarouselRequest(
        language: String,
        countryCode: String,
        appId: String
    ): GetCarouselRequest = GetCarouselRequest.newBuilder()
        .setLanguage(language)
        .setCountry(countryCode)
        .setAppId(appId)
        .setPlatform(Platform.PLATFORM_ANDROID)
        .build()
}
