/*
 * Builds the workflow's objects from a ValidationRequest and services passed in, and holds no
 * state of its own. The request feeds the result repository and the session token and id
 * providers. The token provider is wrapped around the public network service. The controller is
 * assembled from the workers. The navigator is shared by the error handler and the router, and the
 * router takes the lazily built start input together with the controller, popup handler, analytics
 * and coroutine scope.
 */
package com.welrora.orca.internal

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.welrora.networking.NetworkEnvironment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class WorkflowModule {

    fun createResultRepository(
        bundle: ValidationRequest
    ): WorkflowResultRepository {
        return ResultRepositoryImpl(bundle)
    }

    fun createSessionTokenProvider(
        bundle: ValidationRequest
    ): () -> String {
        // The session config is read each time the lambda runs, not when the provider is created,
        // so the provider can exist before the config is set. If the config is still null at call
        // time, the lambda throws IllegalArgumentException.
        return { (bundle.sessionConfig ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")).sessionToken }
    }

    fun createSessionIdProvider(
        bundle: ValidationRequest
    ): () -> String {
        // Same lazy read and failure as the token provider, but it returns the session id.
        return { (bundle.sessionConfig ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")).sessionId }
    }

    fun createServiceWithToken(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String
    ): NetworkService {
        // The wrapper receives the provider function rather than a token string, so it can fetch
        // the token whenever it invokes the function.
        return NetworkServiceWrapper(publicNetworkService, tokenProvider)
    }

    fun createWorkflowController(
        resultRepository: WorkflowResultRepository,
        workflowStartSessionWorker: CodeValidator,
        workflowConfigurationWorker: WorkflowConfigurationWorker,
        workflowStatusWorker: StatusWorker,
        bavRedirectUrlWorker: BavRedirectUrlWorker,
        networkEnvironment: NetworkEnvironment
    ): WorkflowController {
        // This overload fixes two collaborators. The identity verification result is a stub for
        // IdvPart.Metadata. The next flow is a constant successful outcome of NoFlow, so none of
        // the graph's own providers are used for these.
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

    /**
     * The controller of a workflow screen's graph: every worker comes from the graph, the
     * identity verification result and the next flow included.
     */
    fun createWorkflowController(
        resultRepository: WorkflowResultRepository,
        workflowStartSessionWorker: CodeValidator,
        workflowConfigurationWorker: WorkflowConfigurationWorker,
        workflowStatusWorker: StatusWorker,
        idvResultProvider: IdvResultProvider,
        nextFlowProvider: FlowSelector,
        bavRedirectUrlWorker: BavRedirectUrlWorker,
        networkEnvironment: NetworkEnvironment
    ): WorkflowController = WorkflowControllerImpl(
        workflowStartSessionWorker = workflowStartSessionWorker,
        workflowConfigurationWorker = workflowConfigurationWorker,
        workflowStatusWorker = workflowStatusWorker,
        idvResultProvider = idvResultProvider,
        nextFlowProvider = nextFlowProvider,
        redirectUrlProvider = bavRedirectUrlWorker,
        networkEnvironmentProvider = NetworkEnvironmentProvider(networkEnvironment),
        resultRepository = resultRepository
    )

    /** The validation code, with the language of the activity's configuration read at each call. */
    fun createStartInput(
        bundle: ValidationRequest,
        contextProvider: () -> Context
    ): () -> CodeValidator.Input = {
        val locale = ConfigurationCompat.getLocales(contextProvider().resources.configuration)[0]
        CodeValidator.Input(bundle.validationCode, (locale ?: Locale.getDefault()).language)
    }

    fun createNavigator(navigationChannel: OutboundChannel): ScreenNavigator = ScreenNavigator(navigationChannel)

    /** A popup's navigation leaves the workflow through [navigator]. */
    fun createErrorHandler(popupHandlerBuilder: PopupHandlerBuilder, navigator: ScreenNavigator): PopupHandler =
        popupHandlerBuilder.build(NavigationPopupHandler(navigator))

    /**
     * Every event from this tracker carries the fixed screen label "workflow".
     */
    fun createLabel(tracker: AnalyticsDispatcher): Analytics = ScreenTracker("workflow", tracker)

    /**
     * The start input is passed as a function, so the router gets the validation code and current
     * language only when it invokes it.
     */
    fun createRouter(
        startInput: () -> CodeValidator.Input,
        workflowController: WorkflowController,
        popupHandler: PopupHandler,
        analytics: Analytics,
        navigator: ScreenNavigator,
        coroutineScope: CoroutineScope
    ): ScreenRouter = ScreenRouter(startInput, workflowController, popupHandler, analytics, navigator, coroutineScope)
}
