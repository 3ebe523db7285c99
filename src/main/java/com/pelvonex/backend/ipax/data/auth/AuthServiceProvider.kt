package com.pelvonex.backend.ipax.data.auth

import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.ext.applyWaitForReady
import com.pelvonex.backend.ipax.ext.withDeadlineMillis
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

@Singleton
class AuthServiceProvider(
    private val getService: GetService,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository
) : IAuthServiceProvider {

    override suspend fun <Model> withUnaryService(
        method: suspend (AuthServiceCoroutineStub, Model) -> Model,
        requestModel: Model,
        logAdditions: Map<String, Any?>?
    ): Model {
        // A new stub is built on every call, and the configuration is read each time, so changed
        // values apply to the next call.
        val stub = getService.createStub(logAdditions)
            .applyWaitForReady(ipaxConfigurationRepository.isIpaxEnabled())
            .withDeadlineMillis(ipaxConfigurationRepository.getMaxQueueSize())
        // The method result is returned as is; any exception it throws reaches the caller.
        return method(stub, requestModel)
    }
}
