package com.welrora.orca.internal

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bank page's address and the verification's token.
 */
internal interface clearRegistrationProvider {
    fun getToken(): String

    fun getUrl(): Uri
}

/**
 * Hands the deep links the app is opened with to the screens registered for them.
 */
class DeeplinkDispatcher {
    private val listeners = mutableListOf<DeeplinkListener>()

    fun register(listener: DeeplinkListener) {
        listeners += listener
    }

    fun unregister(listener: DeeplinkListener) {
        listeners -= listener
    }

    fun dispatch(uri: Uri) {
        listeners.toList().forEach { it.onDeeplink(uri) }
    }

    fun interface DeeplinkListener {
        fun onDeeplink(uri: Uri)
    }
}

/** The bank account verification screen's analytics. */
internal class CoreModel(tracker: AnalyticsDispatcher) : ScreenTracker("bav_status", tracker)

/**
 * The bank account verification: fetches the redirect URL, opens the bank page and, when the user
 * comes back (or the app is opened through a deep link), reads the verification's status. A
 * completed verification runs the next-flow handler and ends the product; a pending one lets the
 * user open the page again.
 */
internal class BavPresenter(
    val state: StateHolder<BavStatusState>,
    private val stateProvider: BavStateProvider,
    private val webSdkLauncher: WebSdkLauncher,
    private val popupHandler: PopupHandler,
    private val bavStatusRefresher: BavStatusWorker,
    private val redirectUrlRefresher: BavRedirectUrlWorker,
    private val flowNavigationHandler: Observer2,
    private val whatsNextActionHandler: ViewCompletionHandler,
    private val urlAndToken: clearRegistrationProvider,
    private val redirectUrlHandler: MessageSink,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
) : Handler2, DeeplinkDispatcher.DeeplinkListener, CoroutineScope by coroutineScope {

    override fun handle(event: UiEvent) {
        when (event) {
            is ScreenEvent.ScreenShown -> {
                analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
                refreshRedirectUrl()
            }
            is ScreenEvent.SecondaryButtonClicked -> openBankPage()
            is ScreenEvent.SystemBackTriggered -> {
                analytics.onEvent(AnalyticsEvent.Flow.Close)
                flowNavigationHandler.register(DialogEffect)
            }
            else -> error("$event is not supported by this presenter")
        }
    }

    override fun onDeeplink(uri: Uri) = checkStatus()

    private fun refreshRedirectUrl() {
        state.update { stateProvider.initialState }
        launch {
            redirectUrlRefresher.fetchRedirectUrl(urlAndToken.getToken())
                .onSuccess { url ->
                    redirectUrlHandler.accept(url)
                    openBankPage()
                }
                .onFailure { showError(it, ::refreshRedirectUrl) }
        }
    }

    private fun openBankPage() {
        state.update { stateProvider.initialState }
        flowNavigationHandler.register(HttpEffect)
        webSdkLauncher.handleUri(urlAndToken.getUrl(), ::checkStatus)
    }

    private fun checkStatus() {
        state.update { stateProvider.initialState }
        launch {
            bavStatusRefresher.fetchStatus()
                .onSuccess { status ->
                    when (status) {
                        BavStatusCode.COMPLETED -> completeFlow()
                        BavStatusCode.PENDING -> state.update { stateProvider.pendingState }
                    }
                }
                .onFailure { showError(it, ::checkStatus) }
        }
    }

    private suspend fun completeFlow() {
        whatsNextActionHandler.execute(object : Marker {}).collect { flowState ->
            when (flowState) {
                is FlowState.Completed -> flowNavigationHandler.register(TerminateEffect)
                is FlowState.Error -> flowNavigationHandler.register(NavigationActionEffect(flowState.error))
                else -> Unit
            }
        }
    }

    private fun showError(error: Throwable, retry: () -> Unit) {
        popupHandler.showPopup(PopupInfo.PopupType(error.toWorkerError(), "bav"), onConfirm = retry)
    }
}
