/*
 * Gives access to the carousel gRPC stub by reusing the unauthorized-flow provider as it stands.
 * The stub source and the IPAX remote configuration go straight into the base class, and no member
 * is added.
 */
package com.pelvonex.registration.carousel.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.service.flow.UnauthorizedFlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpcKt

@Singleton
class CarouselServiceProvider @Inject constructor(
    getService: GetService<CarouselServiceGrpcKt.CarouselServiceCoroutineStub>,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : UnauthorizedFlowGrpcServiceProvider<CarouselServiceGrpcKt.CarouselServiceCoroutineStub>(
    getService = getService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
), ICarouselServiceProvider
