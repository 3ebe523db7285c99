package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The bank account verification screen's workers, on the session's network services.
 */
internal class ScreenModule {

    fun createStatusWorker(networkService: NetworkService): StatusWorker = NetworkStatusWorker(networkService)

    /** The status of the workflow the product runs in, read by its id on every request. */
    fun createBavStatusWorker(statusWorker: StatusWorker, mainRepository: WorkflowEnvironment): BavStatusWorker =
        NetworkBavStatusWorker(statusWorker) { mainRepository.navigation.workflowId }

    fun createBavRedirectUrlWorker(networkService: NetworkService): BavRedirectUrlWorker =
        NetworkBavRedirectUrlWorker(networkService)

    fun createScreenModel(
        screenText: TextPair,
        screenStyle: ScreenStyle,
        popupHandler: PopupHandler,
        loadingTracker: LoadingTracker,
        screenError: NetworkError,
        coroutineScope: CoroutineScope,
    ): ScreenModel = ErrorScreenModel(screenText, screenStyle, popupHandler, loadingTracker, screenError, coroutineScope)

    /** A screen that shows [screenError] with its text and style. */
    private class ErrorScreenModel(
        val screenText: TextPair,
        val screenStyle: ScreenStyle,
        val popupHandler: PopupHandler,
        val loadingTracker: LoadingTracker,
        val screenError: NetworkError,
        val coroutineScope: CoroutineScope,
    ) : ScreenModel()
}
