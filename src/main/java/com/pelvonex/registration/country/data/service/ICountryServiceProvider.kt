/*
 * Binds the unauthorized-flow gRPC provider interface to the country service coroutine stub,
 * giving injection a dedicated type.
 */
package com.pelvonex.registration.country.data.service

import com.pelvonex.backend.ipax.service.flow.IUnauthorizedFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpcKt.CountryServiceCoroutineStub

interface ICountryServiceProvider :
    IUnauthorizedFlowGrpcServiceProvider<CountryServiceCoroutineStub>
