/*
 * Supplies factory methods for the BAV flow's object graph: lazy session and token providers,
 * token-wrapped network services, a navigation coordinator with an exit popup, and the BAV
 * presenters. The workflow environment is state shared across these methods. The presenter reads
 * the token and config URL from it and writes redirect URLs back into it.
 */
package com.welrora.orca.internal

import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import com.welrora.sdk.R
import kotlinx.coroutines.CoroutineScope

internal class ProductModule {

    /**
     * The lambda reads the session id on each call rather than at creation, and it throws
     * IllegalArgumentException if the id is still null.
     */
    fun createSessionIdProvider(mainRepository: WorkflowEnvironment): () -> String = {
        mainRepository.navigation.sessionId
            ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")
    }

    /**
     * Reads the workflow token lazily in the same way as the session-id provider.
     */
    fun createWorkflowTokenProvider(mainRepository: WorkflowEnvironment): () -> String = {
        mainRepository.navigation.workflowToken
            ?: throw IllegalArgumentException("Acme developer error! The workflow session config must be present at this moment!")
    }

    fun createBavTracker(tracker: AnalyticsDispatcher) = BavAnalytics("bav", tracker)

    fun createAnalytics(tracker: AnalyticsDispatcher): CoreModel {
        return CoreModel(tracker)
    }

    /**
     * Pairs the given service with the token provider; the next factory does exactly the same.
     */
    fun createNetworkService(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String
    ): NetworkService = publicNetworkService
        .let { NetworkServiceWrapper(it, tokenProvider) }

    fun createNetworkServiceWithToken(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String
    ): NetworkService = publicNetworkService
        .let { NetworkServiceWrapper(it, tokenProvider) }

    /**
     * Wraps an exit-confirmation popup built from a fixed string resource in a handler, and pairs
     * that handler with the outbound channel.
     */
    fun createFlowCoordinator(
        navigationChannel: OutboundChannel,
        popupHandlerBuilder: PopupHandlerBuilder
    ): NavigationCoordinator {
        val exitConfirmationText: TextResource.StringRef =
            TextResource.StringRef(R.string.r7)

        val flowNavigationHandler =
            popupHandlerBuilder.build(
                ExitConfirmationPresenter(exitConfirmationText)
            )

        return NavigationCoordinator(
            navigationChannel,
            flowNavigationHandler
        )
    }

    fun createBavPresenter(
        mainRepository: WorkflowEnvironment,
        stateProvider: BavStateProvider,
        webSdkLauncher: WebSdkLauncher,
        popupHandler: PopupHandler,
        bavStatusWorker: BavStatusWorker,
        bavRedirectUrlWorker: BavRedirectUrlWorker,
        analytics: CoreModel,
        flowCoordinator: NavigationCoordinator,
        viewCompletionHandler: ViewCompletionHandler,
        deeplinkDispatcher: DeeplinkDispatcher,
        coroutineScope: CoroutineScope
    ): BavPresenter {
        val state = StateHolder(stateProvider)

        val redirectUrlProvider = object : clearRegistrationProvider {
            // Unlike the lambda providers, this captures the token once, when the object is made,
            // so getToken throws IllegalStateException if the token was null then.
            private val token = mainRepository.navigation.bavToken

            override fun getToken(): String {
                return checkNotNull(token) { "Acme developer error! The BAV token must be present at this moment!" }
            }

            // Reads bavConfig on each call, so it sees a config replaced by the redirect handler
            // below.
            override fun getUrl(): Uri {
                return Uri.parse(mainRepository.bavConfig.url)
            }
        }

        val redirectUrlHandler = object : MessageSink {
            override fun accept(redirectUrl: String) {
                // Stores a config built with the new redirect URL back into the shared
                // environment, where the URL provider reads it.
                mainRepository.bavConfig = mainRepository.bavConfig.withRedirectUrl(redirectUrl)
            }
        }

        // The presenter is registered with the deeplink dispatcher before it is returned.
        return BavPresenter(
            state = state,
            stateProvider = stateProvider,
            webSdkLauncher = webSdkLauncher,
            popupHandler = popupHandler,
            bavStatusRefresher = bavStatusWorker,
            redirectUrlRefresher = bavRedirectUrlWorker,
            flowNavigationHandler = flowCoordinator,
            whatsNextActionHandler = viewCompletionHandler,
            urlAndToken = redirectUrlProvider,
            redirectUrlHandler = redirectUrlHandler,
            analytics = analytics,
            coroutineScope = coroutineScope
        )
            .also { deeplinkDispatcher.register(it) }
    }

    fun createBavStartIntroPresenter(
        popupHandler: PopupHandler,
        analytics: BavAnalytics,
        flowCoordinator: NavigationCoordinator,
        bavStartIntroScreenHandler: BavStartIntroPresenter.StartScreenHandler
    ): BavStartIntroPresenter {
        val introStateProvider = BavStartIntroStateProvider()
        return BavStartIntroPresenter(
            analytics,
            flowCoordinator,
            BavStartIntroStateMapper,
            bavStartIntroScreenHandler,
            presenter = StateHolder(introStateProvider)
        )
    }

    fun createWebSdkLauncher(activityResultRegistry: ActivityResultRegistry): WebSdkLauncher {
       return BrowserLauncher(activityResultRegistry)
    }

    fun createStartIntroScreenHandler(
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope
    ): BavStartIntroPresenter.StartScreenHandler {
        return PopupEventHandler(
            popupHandler = popupHandler,
            coroutineScope = coroutineScope
        )
    }

    fun createWhatsNextHandler(
        coroutineScope: CoroutineScope,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler {
        // Composes the completion handler from a step provider given false, an empty request
        // provider, a progress ticker on the given scope and the flow selector.
        return UploadActionFlow(
            flowActionProvider = DefaultStepsProvider(false),
            uploadDataRequestBuilder = EmptyRequestsProvider(),
            uploadDataManager = ProgressTicker(
                coroutineScope = coroutineScope,
            ),
            whatsNextWorker = whatsNextWorker,
        )
    }
}
