/*
 * Turns document-option UI events into analytics, presenter state and navigation. An option click
 * looks up the repository entry of that type, stores it in selectedItem and pushes its mapped
 * state to the presenter. Continue and retry both submit that stored entry, so a selection must
 * come first. Submitting saves the entry's info, then collects the completion handler's flow on
 * the injected scope until a Completed state arrives and forwards its transition to the navigator.
 * Close only logs analytics and registers a no-op navigation command.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DocumentSignCoordinator(
    val presenter: StateHolder<DocumentVersionState>,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val stateProvider: LegalDocumentsPresenter,
    private val repository: LegalRepository,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope
): Handler2, CoroutineScope by coroutineScope {

    /**
     * Set by applySelection and reset by clearSelection; submitSelection throws
     * IllegalArgumentException while it is null.
     */
    private var selectedItem: DocumentEntry? = null

    override fun handle(event: UiEvent) {
        // The cast throws ClassCastException for any event that is not a DocumentOptionEvent.
        dispatchEvent(event as DocumentOptionEvent)
    }

    fun dispatchEvent(event: DocumentOptionEvent) {
        when(event) {
            is DocumentOptionEvent.OnOptionClicked -> selectDocument(event.documentType)
            is DocumentOptionEvent.OnCloseClicked -> navigateToStart()
            is DocumentOptionEvent.OnContinueClicked -> submitSelection()
            is DocumentOptionEvent.OnRetryClicked -> submitSelection()
        }
    }

    private fun selectDocument(documentType: DocumentType) {
        // A type with no matching entry is ignored, with no analytics and no state change.
        val item = repository.items.find { it.type == documentType } ?: return
        analytics.onEvent(AnalyticsEvent.ItemSelected(item.type, item.country.code))
        applySelection(item)
    }

    private fun applySelection(item: DocumentEntry) {
        selectedItem = item
        presenter.update(stateProvider.mapToState(item))
    }

    private fun navigateToStart() {
        analytics.onEvent(AnalyticsEvent.Start)
        viewNavigator.register(NavigationCommand.NoOpCommand)
    }

    private fun submitSelection() {
        analytics.onEvent(AnalyticsEvent.Submit)
        val item = requireNotNull(selectedItem)
        repository.addItem(item.info)
        launch {
            // Waits for the first completed flow state and forwards its action
            viewCompletionHandler.execute(NoOpCallbacks).first {
                // first stops collecting once this returns true, so only the first Completed state
                // navigates and earlier states are skipped.
                when (it) {
                    is FlowState.Completed -> {
                        val action = it.flowAction
                        val destination = action as? FlowTransition
                            ?: error("${action.javaClass.simpleName} are not accepted by this Coordinator.")
                        viewNavigator.register(NavigationCommand.ForwardCommand(destination))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun clearSelection() {
        analytics.onEvent(AnalyticsEvent.Clear)
        selectedItem = null
        presenter.update(stateProvider.mapToState(null))
    }
}
