/*
 * Ties the shared unauthorized-flow provider to the registration stub by passing through the stub
 * getter and the IPAX configuration repository. @Singleton keeps one instance for the component,
 * so every caller shares it.
 */
package com.pelvonex.registration.register.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.service.flow.UnauthorizedFlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub

@Singleton
internal class RegistrationServiceProvider @Inject constructor(
    getService: GetService<RegistrationServiceCoroutineStub>,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : UnauthorizedFlowGrpcServiceProvider<RegistrationServiceCoroutineStub>(
    getService, ipaxConfigurationRepository
), IRegistrationServiceProvider
