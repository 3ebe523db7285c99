package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.networking.NetworkEnvironment
import com.welrora.vision.selfie.LivenessCheckType

/**
 * Drives a workflow on the servers: opens its session from the validation code, fetches its
 * configuration and status, and tells what comes after the identity verification.
 */
internal interface WorkflowController {
    /** Opens the session and fetches the workflow's network config, kept in the result repository. */
    suspend fun start(languageCode: String): Result<NetworkConfig>

    suspend fun fetchStatus(): Result<WorkflowStatus>

    suspend fun awaitIdvResult(kycInfo: KycInfo): Result<IdvResultProvider.UploadResult>

    suspend fun nextFlow(): Result<FlowSelector.FlowOutcome>

    /** The URL of the bank page of the workflow's account verification. */
    suspend fun fetchBavRedirectUrl(): Result<String>

    /**
     * The workflow as the servers set it up, once [start] gave its [networkConfig]: its status and
     * the modules still open, in the order identity verification, signature, bank account.
     */
    suspend fun createSession(networkConfig: NetworkConfig): Result<WorkflowMobileSession>
}

/**
 * Fetches the configuration of the workflow whose session was opened.
 */
internal interface WorkflowConfigurationWorker {
    suspend fun fetchConfiguration(session: WorkflowSessionConfig, environment: NetworkEnvironment): Result<NetworkConfig>
}

/**
 * The workflow session as it is set up: its validation code, then the session and the network
 * config the servers hand out.
 */
internal interface WorkflowResultRepository {
    val validationCode: String
    var sessionConfig: WorkflowSessionConfig?
    var networkConfig: NetworkConfig?
}

internal class ResultRepositoryImpl(private val bundle: ValidationRequest) : WorkflowResultRepository {
    override val validationCode: String get() = bundle.validationCode

    override var sessionConfig: WorkflowSessionConfig?
        get() = bundle.sessionConfig
        set(value) { bundle.sessionConfig = value }

    override var networkConfig: NetworkConfig?
        get() = bundle.networkConfig
        set(value) { bundle.networkConfig = value }
}

/** Gives the same [value] whatever flow is asked for. */
internal class ConstantValueProvider(private val value: Result<FlowSelector.FlowOutcome>) : FlowSelector {
    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> = value
}

/** Gives the [networkEnvironment] the workflow was built for. */
internal class NetworkEnvironmentProvider(private val networkEnvironment: NetworkEnvironment) : () -> NetworkEnvironment {
    override fun invoke(): NetworkEnvironment = networkEnvironment
}

internal class WorkflowControllerImpl(
    private val workflowStartSessionWorker: CodeValidator,
    private val workflowConfigurationWorker: WorkflowConfigurationWorker,
    private val workflowStatusWorker: StatusWorker,
    private val idvResultProvider: IdvResultProvider,
    private val nextFlowProvider: FlowSelector,
    private val redirectUrlProvider: BavRedirectUrlWorker,
    private val networkEnvironmentProvider: () -> NetworkEnvironment,
    private val resultRepository: WorkflowResultRepository,
) : WorkflowController {

    /**
     * A refused code fails with ErrorKind.Custom "invalid_validation_code"; the configuration is
     * fetched for the workflow's environment.
     */
    override suspend fun start(languageCode: String): Result<NetworkConfig> {
        val input = CodeValidator.Input(resultRepository.validationCode, languageCode)
        val result = runCatching { workflowStartSessionWorker.validateCode(input) }
            .getOrElse { return Result.failure(it.toOrcaError()) }
        val session = when (result) {
            is CodeValidator.ValidationResult.InvalidValidationCode ->
                return Result.failure(ErrorKind.Custom.create("invalid_validation_code", "WorkflowController.start"))
            is CodeValidator.ValidationResult.Succeed -> result.session
        }
        resultRepository.sessionConfig = session
        return workflowConfigurationWorker.fetchConfiguration(session, networkEnvironmentProvider())
            .onSuccess { resultRepository.networkConfig = it }
    }

    override suspend fun fetchStatus(): Result<WorkflowStatus> =
        workflowStatusWorker.request(StatusWorker.StatusRequest(resultRepository.networkConfig?.workflowId))
            .map { it.workflowStatus }

    override suspend fun awaitIdvResult(kycInfo: KycInfo): Result<IdvResultProvider.UploadResult> {
        val session = resultRepository.sessionConfig
            ?: return Result.failure(ErrorKind.InvalidResponse.create("WorkflowController.noSession", null))
        return idvResultProvider.awaitResult(WorkflowInput(session.sessionId, kycInfo))
    }

    override suspend fun nextFlow(): Result<FlowSelector.FlowOutcome> = nextFlowProvider.nextFlow(FlowSelector.FlowRequest())

    override suspend fun fetchBavRedirectUrl(): Result<String> {
        val token = resultRepository.networkConfig?.bavToken
            ?: return Result.failure(ErrorKind.InvalidResponse.create("WorkflowController.noBavToken", null))
        return redirectUrlProvider.fetchRedirectUrl(token)
    }

    /**
     * The servers' status names the open modules; the settings a module's status doesn't carry
     * are the products' plain defaults.
     */
    override suspend fun createSession(networkConfig: NetworkConfig): Result<WorkflowMobileSession> {
        val status = fetchStatus().getOrElse { return Result.failure(it.toOrcaError()) }
        val modules = mutableListOf<Product>()
        if (status.idvStatus != null && status.idvStatus.state != IdvState.COMPLETED) {
            modules += Product.IdentityVerification(
                documentList = status.idvStatus.documentList.map { it.toCountryNetworkModel() },
                angledStepsEnabled = false,
                useNfc = status.idvStatus.useNfc,
                selfieVideoEnabled = false,
                livenessCheckType = LivenessCheckType.NONE,
                randomnessSettings = null,
                skipGeolocation = false,
                taxationCountry = null,
            )
        }
        val qesStatus = status.qesStatus?.status
        if (qesStatus != null && qesStatus != FlowStatus.SIGNED) {
            modules += Product.QualifiedElectronicSignature(
                skipGeolocation = false,
                selfieVideoEnabled = false,
                livenessCheckType = LivenessCheckType.NONE,
                randomnessSettings = null,
                initialStatus = qesStatus,
            )
        }
        if (status.bavStatus?.statusCode == BavStatusCode.PENDING) {
            val redirectUrl = fetchBavRedirectUrl().getOrElse { return Result.failure(it.toOrcaError()) }
            modules += Product.BankAccountVerification(redirectUrl)
        }
        // The identity's upload flows take their settings' defaults (UploadStatusChecker names the next flow with them),
        // the location asked for unless the identity module skips it.
        val geolocation = UploadStatusInfo.GeolocationSettings(isRequired = modules.any { it is Product.IdentityVerification && !it.skipGeolocation })
        val settings = DocumentSettings(NextFlowSettings(uploadStatusInfo = UploadStatusInfo(geolocationSettings = geolocation)))
        return Result.success(WorkflowMobileSession(networkConfig, settings, status, modules, firstFlow = null))
    }
}
