/*
 * Drives the retry-uploads screen. UI events are recorded in analytics. A retry re-registers every
 * request from requestsBuilder, then watches uploadDataManager.state in the delegated scope.
 * Progress updates the presenter state and a failure shows a retry popup whose action restarts the
 * cycle. Completion asks whatsNextWorker for the next flow and opens the status screen with it.
 * Only the first terminal state of each attempt is handled.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

public class RetryUploadsPresenter(
    public val presenter: StateHolder<RetryUploadsState>,
    private val stateProvider: UploadStateProvider,
    private val popupHandler: PopupHandler,
    private val viewNavigator: Observer2,
    private val analytics: AnalyticsHandler,
    private val requestsBuilder: Listable,
    private val uploadDataManager: UploadDataManager,
    private val whatsNextWorker: FlowSelector,
    private val coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    override fun handle(event: UiEvent) {
        // The cast is unchecked, so any other UiEvent type throws ClassCastException.
        handleEvent(event as RetryUploadsEvent)
    }

    /**
     * Cancel and Dismiss both only record Dismissed; neither starts uploads.
     */
    public fun handleEvent(event: RetryUploadsEvent) = when (event) {
        is RetryUploadsEvent.Retry -> trackRetryAndResume()
        is RetryUploadsEvent.Dismiss -> trackDismissed()
        is RetryUploadsEvent.Cancel -> onCancelRequested()
    }

    private fun showRetryPopup(error: RetryableThrowable) {
        // The popup calls retryUploads directly, so a retry from the popup records no Retried
        // event, unlike the Retry UI event.
        popupHandler.showPopup(
            PopupInfo.PopupType(error, "n/a"),
            ::retryUploads
        )
    }

    private fun openStatusScreen(flow: FirstFlow?) {
        val finishFlow = FinishFlow(flow)
        viewNavigator.register(NavigationEvent.Forward(finishFlow))
    }

    // Returns true once the upload reached a terminal state.
    private fun handleStatusUpdate(state: UploadIdvPartsViewState): Boolean {
        return when (state) {
            is UploadIdvPartsViewState.Idle -> {
                // Ignore
                false
            }

            is UploadIdvPartsViewState.Progress -> {
                // stateProvider maps each progress state to the screen state pushed to the
                // presenter.
                presenter.update(stateProvider.stateUpdate(state))
                false
            }

            is UploadIdvPartsViewState.Failure -> {
                showRetryPopup(state.error)
                true
            }

            is UploadIdvPartsViewState.Completed -> {
                navigateToWhatsNext()
                true
            }
        }
    }

    private fun trackDismissed() {
        analytics.onEvent(UploadEvent.RetryEvent.Dismissed)
    }

    private fun trackRetryAndResume() {
        analytics.onEvent(UploadEvent.RetryEvent.Retried)
        retryUploads()
    }

    private fun retryUploads() {
        // Read before enqueueing so the snapshot is the prior attempt's state, not one caused by
        // the new registrations.
        val previous = uploadDataManager.state.value
        enqueueUploads()
        observeUploadState(previous)
    }

    private fun onCancelRequested() {
        trackDismissed()
    }

    private fun navigateToWhatsNext() {
        launch {
            // A selection other than FlowOption gives a null tree to the status screen; a failed
            // request shows the retry popup, which uploads again.
            whatsNextWorker.nextFlow(FlowSelector.FlowRequest())
                .onSuccess { response -> openStatusScreen((response.selection as? FlowSelector.FlowSelection.FlowOption)?.tree) }
                .onFailure { throwable ->
                    showRetryPopup(throwable.toWorkerError())
                }
        }
    }

    private fun enqueueUploads() {
        // With an empty request list nothing is registered, yet the state is still observed.
        requestsBuilder.items().forEach { request -> uploadDataManager.register(request) }
    }

    private fun observeUploadState(previous: UploadIdvPartsViewState) {
        // The coroutine belongs to coroutineScope, so cancelling that scope stops this collection
        // before any terminal state.
        launch {
            // The last attempt's state is skipped, as the state holds it until this attempt reports.
            // Collection stops once a state reports that the upload reached a terminal state.
            uploadDataManager.state.dropWhile { it === previous }.firstOrNull { state -> handleStatusUpdate(state) }
        }
    }
}
