/*
 * Turns events from the document-type screen into screen-state updates, analytics events, popups
 * and navigation. handle sends each event to one private method. Shown filters the repository's
 * documents by issuing-country code and pushes them to the presenter. TypeSelected stores the
 * matching document in selectedDocument, which submitDocument later saves. Submit then launches a
 * coroutine in the injected scope that waits for the completion handler's first Completed state
 * and navigates forward with its flow action, so a type must be selected before submit for
 * anything to be saved.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DocumentCoordinator(
    val presenter: StateHolder2<TermsScreenState>,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val repository: DocumentRepository,
    private val stateProvider: DocumentStateProvider,
    private val analytics: Analytics,
    private val popupHandler: PopupHandler,
    private val coroutineScope: CoroutineScope
) : Handler2, CoroutineScope by coroutineScope {

    /**
     * Stays null until a type is selected, and also if no repository document has the selected
     * type; while null, submit saves nothing.
     */
    private var selectedDocument: CountryNetworkModel.Document? = null
    /**
     * Read once at construction, so later changes to the repository's issuing country are not seen
     * here.
     */
    private val issuingCountry = repository.issuingCountry

    override fun handle(event: UiEvent) {
        when (event) {
            is DocumentTypeEvent.Shown -> showCountrySelection()
            is DocumentTypeEvent.TypeSelected -> selectDocument(event.documentType)
            is DocumentTypeEvent.PrimaryButtonClicked -> submitDocument()
            is DocumentTypeEvent.SecondaryButtonClicked -> navigateBack()
            is DocumentTypeEvent.ActionCardClicked -> showExitPopup()
        }
    }

    private fun showCountrySelection() {
        analytics.onEvent(Analytics.Event.Selected(issuingCountry))
        val filteredDocuments = stateProvider.filterDocuments(repository.documents, issuingCountry.code)
        presenter.update(stateProvider.documentsUpdate(filteredDocuments))
    }

    private fun selectDocument(documentType: DocumentType) {
        setSelectedDocument(documentType)
    }

    private fun setSelectedDocument(documentType: DocumentType) {
        // If several documents share the type, the first in list order is kept.
        selectedDocument = repository.documents.firstOrNull { it.documentType == documentType }
        presenter.update(stateProvider.selectDocumentUpdate(documentType))
        analytics.onEvent(Analytics.Event.Selected(documentType))
    }

    private fun showExitPopup() {
        popupHandler.showPopupWithoutCallbacks(PopupInfo.ExitPopup)
    }

    private fun navigateBack() {
        analytics.onEvent(Analytics.Event.Back)
        viewNavigator.register(NavigationEvent.Back2)
    }

    private fun submitDocument() {
        // With no selected document, the analytics event and save are skipped, but the coroutine
        // below still launches.
        selectedDocument?.let { documentInfo ->
            documentInfo.documentType?.let { analytics.onEvent(AnalyticsEvent.Document.Submit(it)) }
             repository.save(documentInfo)
        }
        // The flow action must be a FlowTransition; any other type throws IllegalStateException
        // through error() inside this coroutine instead of navigating.
        launch {
            // Waits for the first completed state and forwards its flow action
            viewCompletionHandler.execute(DefaultMarker.INSTANCE)
                .first {
                    when (it) {
                        is FlowState.Completed -> {
                            viewNavigator.register(
                                NavigationEvent.Forward(
                                    (it.flowAction as? FlowTransition)
                                        ?: error("${it.flowAction.javaClass.simpleName} are not accepted by this Coordinator.")
                                )
                            )
                            // Returning true makes first() stop collecting; non-Completed states
                            // return false and are skipped.
                            true
                        }
                        else -> false
                    }
                }
        }
    }
}
