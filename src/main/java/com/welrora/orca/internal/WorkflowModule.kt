package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

internal class WorkflowModule {

    fun createResultRepository(
        bundle: ValidationRequest
    ): ResultRepository {
        return ResultRepositoryImpl(bundle)
    }

    /**
     * The session config is looked up on each call, not here, so it only has to exist once a token
     * is requested. If it is still absent then, IllegalArgumentException is thrown.
     */
    fun createSessionTokenProvider(
        bundle: ValidationRequest
    ): () -> String {
        return { (bundle.sessionConfig ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")).sessionToken }
    }

    /**
     * Uses the same per-call lookup and the same failure as the token provider.
     */
    fun createSessionIdProvider(
        bundle: ValidationRequest
    ): () -> String {
        return { (bundle.sessionConfig ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")).sessionId }
    }

    fun createServiceWithToken(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String
    ): NetworkService {
        return NetworkServiceWrapper(publicNetworkService, tokenProvider)
    }

    fun createOnboardingServiceWithToken(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String
    ): NetworkService {
        return NetworkServiceWrapper(publicNetworkService, tokenProvider)
    }

    fun createWorkflowController(
        resultRepository: ResultRepository,
        workflowStartSessionWorker: CodeValidator,
        workflowConfigurationWorker: WorkflowConfigurationWorker,
        workflowStatusWorker: WorkflowStatusWorker,
        bavRedirectUrlWorker: BavRedirectUrlWorker,
        networkEnvironment: NetworkEnvironment
    ): WorkflowController {
        // The IDV result type is fixed to Metadata, and the next-flow provider always returns a
        // successful NoFlow.
        return WorkflowControllerImpl(
            workflowStartSessionWorker = workflowStartSessionWorker,
            workflowConfigurationWorker = workflowConfigurationWorker,
            workflowStatusWorker = workflowStatusWorker,
            idvResultProvider = StubIdvResultProvider(IdvPart.Metadata),
            nextFlowProvider = ConstantValueProvider(Result.success(FlowSelector.FlowOutcome(FlowSelector.FlowSelection.NoFlow))),
            redirectUrlProvider = bavRedirectUrlWorker,
            networkEnvironmentProvider = NetworkEnvironmentProvider(networkEnvironment),
            resultRepository = resultRepository
        )
    }
}
