/*
 * Builds a gRPC stub authorized for one executor: it first waits for an access token, then takes a
 * stub from GetService and layers wait-for-ready, the bearer token and executor metadata onto it.
 * The token is fetched before any stub is requested, so a failed or timed-out token fetch never
 * reaches GetService.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.backend.ipax.domain.accesstoken.GrpcRefreshTokenTimeout
import com.pelvonex.backend.ipax.ext.applyWaitForReady
import com.pelvonex.backend.ipax.ext.executorLogFields
import com.pelvonex.backend.ipax.ext.withBearerToken
import com.pelvonex.backend.ipax.ext.withExecutorMetadata
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import javax.inject.Inject

class GetAuthorizedService<T : AbstractStub<T>> @Inject constructor(
    private val grpcAccessTokenUseCase: IGrpcAccessTokenUseCase,
    private val getService: GetService<T>,
    private val isDebug: IIsDebug,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
) {

    suspend fun createAuthorizedStub(
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?,
        authTimeout: Duration = Duration.INFINITE,
    ): T {
        // A token that does not arrive within authTimeout is reported as a timeout
        val token = withTimeoutOrNull(authTimeout) {
            // getAccessToken returns a non-null String, so null from withTimeoutOrNull can only
            // mean the timeout elapsed; with the default INFINITE it never does.
            grpcAccessTokenUseCase.getAccessToken(executor)
        } ?: throw GrpcRefreshTokenTimeout(authTimeout, executor)

        // The stub from getService is decorated again on every call. Wait-for-ready follows
        // the connection fast-failure setting.
        return getService.createStub(logAdditions.executorLogFields(executor))
            .applyWaitForReady(ipaxConfigurationRepository.isConnectionFastFailure())
            .withBearerToken(token)
            .withExecutorMetadata(executor, isDebug.invoke())
    }
}
