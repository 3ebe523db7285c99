/*
 * Builds the workers the TaskListener factories hand out for a graph with no network, one method
 * per worker type, and every call constructs a new object. The anonymous workers hold no fields
 * and answer each request with an ErrorKind.Unexpected made by offline.
 */
package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * The workflow's workers in a graph that has no network: the identity verification and the next
 * flow are placeholders in the manner of [StubIdvResultProvider]; whatever needs the servers
 * fails.
 */
internal class TaskListenerModule {

    fun createStartSessionWorker(): CodeValidator = object : CodeValidator {
        // Unlike the other workers, this one throws the error from validateCode rather than
        // wrapping it in a Result, so its callers see an exception.
        override suspend fun validateCode(input: CodeValidator.Input): CodeValidator.ValidationResult =
            throw offline("workflow_session")
    }

    fun createConfigurationWorker(): WorkflowConfigurationWorker = object : WorkflowConfigurationWorker {
        override suspend fun fetchConfiguration(
            session: WorkflowSessionConfig,
            environment: NetworkEnvironment,
        ): Result<NetworkConfig> = Result.failure(offline("workflow_configuration"))
    }

    fun createStatusWorker(): StatusWorker = object : StatusWorker {
        override suspend fun request(request: StatusWorker.StatusRequest): Result<StatusWorker.StatusResponse> =
            Result.failure(offline("workflow_status"))
    }

    fun createIdvResultProvider(): IdvResultProvider = StubIdvResultProvider(IdvPart.Metadata)

    fun createNextFlowProvider(): FlowSelector =
        ConstantValueProvider(Result.success(FlowSelector.FlowOutcome(FlowSelector.FlowSelection.NoFlow)))

    fun createRedirectUrlWorker(): BavRedirectUrlWorker = object : BavRedirectUrlWorker {
        override suspend fun fetchRedirectUrl(token: String): Result<String> =
            Result.failure(offline("bav_redirect_url"))
    }

    /**
     * The message names the request; for example, offline("workflow_status") gives "No
     * workflow_status without a network".
     */
    private fun offline(request: String) = ErrorKind.Unexpected("No $request without a network")
}
