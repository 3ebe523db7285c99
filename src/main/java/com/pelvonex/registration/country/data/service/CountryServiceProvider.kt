/*
 * Exposes the country service stub through the unauthorized-flow gRPC provider base class, adding
 * no members of its own and only forwarding the injected GetService and IPAX configuration
 * repository to the base constructor.
 */
package com.pelvonex.registration.country.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.service.flow.UnauthorizedFlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpcKt.CountryServiceCoroutineStub

/**
 * Singleton, so the injection graph shares one provider instance.
 */
@Singleton
class CountryServiceProvider @Inject constructor(
    getService: GetService<CountryServiceCoroutineStub>,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) :
    UnauthorizedFlowGrpcServiceProvider<CountryServiceCoroutineStub>(
        getService = getService,
        ipaxConfigurationRepository = ipaxConfigurationRepository
    ),
    ICountryServiceProvider
