/*
 * Narrows the generic unauthorized-flow gRPC provider to the registration coroutine stub, so
 * consumers depend on this interface.
 */
package com.pelvonex.registration.register.data.service

import com.pelvonex.backend.ipax.service.flow.IUnauthorizedFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub

interface IRegistrationServiceProvider :
    IUnauthorizedFlowGrpcServiceProvider<RegistrationServiceCoroutineStub>
