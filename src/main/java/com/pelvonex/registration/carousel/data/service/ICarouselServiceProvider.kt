/*
 * Narrows the unauthorized-flow provider interface to the carousel stub, so it can be injected by
 * its own type.
 */
package com.pelvonex.registration.carousel.data.service

import com.pelvonex.backend.ipax.service.flow.IUnauthorizedFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpcKt

internal interface ICarouselServiceProvider :
    IUnauthorizedFlowGrpcServiceProvider<CarouselServiceGrpcKt.CarouselServiceCoroutineStub>
