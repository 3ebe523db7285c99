package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment
import kotlinx.serialization.Serializable

/**
 * The onboarding flow's data on the servers: the configuration of the workflow a session was
 * opened for.
 */
internal interface OnboardingFlowRepository : WorkflowConfigurationWorker

/**
 * The onboarding flow's repository over the onboarding [networkService]. Server errors are
 * Recoverable; any other unsuccessful status, or a body that does not parse, is NonRetryable.
 */
internal class NetworkOnboardingFlowRepository(
    private val networkService: NetworkService,
) : OnboardingFlowRepository {

    override suspend fun fetchConfiguration(
        session: WorkflowSessionConfig,
        environment: NetworkEnvironment,
    ): Result<NetworkConfig> {
        val request = Request2.DefaultRequest(
            alias = "workflow_configuration",
            method = Request2.HttpMethod.GET,
            path = "workflows/sessions/${session.sessionId}/configuration",
        )
        val response = networkService.sendRequest(request).getOrElse {
            return Result.failure(it.toWorkerError())
        }
        if (!response.isSuccess) return Result.failure(response.statusError("NetworkOnboardingFlowRepository"))
        val configuration = try {
            json.decodeFromString<ConfigurationResponse>(response.bodyText)
        } catch (e: IllegalArgumentException) {
            return Result.failure(UploadError.NonRetryable("NetworkOnboardingFlowRepository.parseError"))
        }
        return Result.success(
            NetworkConfig(
                baseUrl = configuration.baseUrl,
                networkEnvironment = environment,
                tenant = configuration.tenant,
                sessionId = session.sessionId,
                workflowToken = session.sessionToken,
                bavToken = configuration.bavToken,
                workflowId = configuration.workflowId,
            )
        )
    }

    @Serializable
    private class ConfigurationResponse(
        val baseUrl: String,
        val workflowId: String,
        val tenant: String? = null,
        val bavToken: String? = null,
    )
}
