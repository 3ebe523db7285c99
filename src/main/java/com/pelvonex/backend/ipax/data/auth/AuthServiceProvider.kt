/*
 * Runs one unary auth call on a newly built stub whose wait-for-ready and deadline settings come
 * from remote configuration.
 */
package com.pelvonex.backend.ipax.data.auth

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.ext.applyWaitForReady
import com.pelvonex.backend.ipax.ext.withDeadlineMillis
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

@Singleton
class AuthServiceProvider @Inject constructor(
    private val getService: GetService<AuthServiceCoroutineStub>,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository
) : IAuthServiceProvider {

    override suspend fun <RequestModel, ResponseModel> withUnaryService(
        method: suspend (AuthServiceCoroutineStub, RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        logAdditions: Map<String, Any?>?
    ): ResponseModel {
        // The fast-failure flag and connection timeout are read again on every call and applied to
        // this stub only; logAdditions is passed to stub creation as is.
        val stub = getService.createStub(logAdditions)
            .applyWaitForReady(ipaxConfigurationRepository.isAuthConnectionFastFailure())
            .withDeadlineMillis(ipaxConfigurationRepository.getConnectionTimeout())
        return method(stub, requestModel)
    }
}
