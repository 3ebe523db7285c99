/*
 * Runs the QES agreements screen. SigningDetailsHolder gives the loading state, and the view model
 * moves it through download, consent and authorization. ScreenShown resets the state and starts
 * the download. Success stores the documents in the shared documents field, removes the loader and
 * enables accept. Checked, openDocument and authorize then read that field. Failures of the
 * download and of authorization go to networkErrorHandler, with the same method passed back as the
 * retry.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The agreements screen's state as it opens: no documents yet, a loader while they download.
 */
internal class SigningDetailsHolder : InitialStateProvider<AgreementsState> {
    /**
     * The primary button starts off and accept stays off until documents arrive. Every download
     * attempt resets to this value, so a retry shows the loader again.
     */
    override val initialState: AgreementsState = AgreementsState(
        title = TextResource.StringRef(R.string.orca_agreements_title),
        contracts = AgreementsState.Contracts(
            title = TextResource.StringRef(R.string.orca_agreements_documents),
            documents = emptyList(),
            loaderState = AgreementsState.Contracts.LoaderState(
                animation = R.raw.loading_animation,
                text = TextResource.StringRef(R.string.orca_agreements_loading),
            ),
        ),
        contractsText = TextResource.StringRef(R.string.orca_agreements_consent),
        acceptButtonEnabled = false,
        cancelButtonEnabled = true,
        footerPrimaryText = TextResource.StringRef(R.string.orca_agreements_agree),
        primaryEnabled = false,
        primaryLoading = false,
        cancelText = TextResource.StringRef(R.string.orca_cancel),
        cancelEnabled = true,
    )
}

/**
 * The QES agreements screen: downloads the documents to sign, opens one in the PDF viewer when
 * it is picked, and once the user consented and agreed, authorizes the signature and goes on to
 * the one-time code. The signing details are kept in [qesSignDetailsRepository] for the code
 * screen.
 */
internal class AgreementsViewModel(
    val viewState: StateHolder<AgreementsState>,
    private val initialState: SigningDetailsHolder,
    private val flowCoordinator: Observer2,
    private val qesAgreementsRepository: NameProvider,
    private val qesSignDetailsRepository: ResultListener,
    private val activePdfRepository: KeyValueSink,
    private val qesRetrieveSigningDetailsWorker: QesRetrieveSigningDetailsWorker,
    private val qesUserAuthorizationWorker: QesUserAuthorizationWorker,
    private val networkErrorHandler: NfcErrorHandler,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    val state: StateHolder<AgreementsState> get() = viewState

    /**
     * Holds the last successful download and stays empty until one arrives. While it is empty,
     * Checked keeps the primary button off and openDocument shows the bare file path.
     */
    private var documents: List<QesRetrieveSigningDetailsWorker.Document> = emptyList()

    /**
     * The cast is unchecked, so any UiEvent that is not an AgreementsEvent throws a
     * ClassCastException.
     */
    override fun handle(event: UiEvent) = handleEvents(event as AgreementsEvent)

    fun handleEvents(event: AgreementsEvent) = when (event) {
        AgreementsEvent.ScreenShown -> {
            analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            retrieveSigningDetails()
        }
        // Consent enables the primary button only once documents are loaded. For example, checking
        // the box while the loader still shows leaves it off.
        AgreementsEvent.Checked -> viewState.update { it.copy(primaryEnabled = documents.isNotEmpty()) }
        AgreementsEvent.Unchecked -> viewState.update { it.copy(primaryEnabled = false) }
        AgreementsEvent.AgreeClicked -> authorize()
        AgreementsEvent.CancelClicked -> {
            analytics.onEvent(AnalyticsEvent.Flow.Close)
            flowCoordinator.register(QesAgreementNavigation.Back)
        }
        is AgreementsEvent.DocumentSelected -> openDocument(event.document)
    }

    private fun retrieveSigningDetails() {
        // Resetting first clears any documents shown before and brings the loader back before the
        // new request starts.
        viewState.update { initialState.initialState }
        // The request runs in the injected coroutineScope, so cancelling that scope drops it.
        launch {
            qesRetrieveSigningDetailsWorker.run(QesRetrieveSigningDetailsWorker.Input(qesAgreementsRepository.name))
                .onSuccess { details ->
                    documents = details.documents
                    // The phone number and the document names are stored before the list is drawn.
                    qesSignDetailsRepository.onText(details.phoneNumber)
                    qesSignDetailsRepository.onItems(details.documents.map { it.name })
                    // Each document becomes an entry whose fileName holds its filePath.
                    // openDocument matches on that value to find the download again.
                    viewState.update { state ->
                        state.copy(
                            contracts = state.contracts.copy(
                                documents = details.documents.map { document ->
                                    AgreementsState.Contracts.ContractItem.Document(
                                        name = TextResource.Plain(document.name),
                                        iconRes = R.drawable.orca_ic_document,
                                        fileName = document.filePath,
                                    )
                                },
                                loaderState = null,
                            ),
                            acceptButtonEnabled = true,
                        )
                    }
                }
                .onFailure { networkErrorHandler.handleWithRetry(it, SOURCE, ::retrieveSigningDetails) }
        }
    }

    private fun openDocument(item: AgreementsState.Contracts.ContractItem) {
        // Only Document items can be opened; any other ContractItem is ignored.
        val document = item as? AgreementsState.Contracts.ContractItem.Document ?: return
        // Uses the downloaded name when a document with this path is known, otherwise the path
        // itself. For example, with no documents loaded yet, the path becomes the title.
        val name = documents.firstOrNull { it.filePath == document.fileName }?.name ?: document.fileName
        // The title and path are stored before navigating, so the PDF viewer can read them when it
        // opens.
        activePdfRepository.put(name, document.fileName)
        flowCoordinator.register(QesAgreementNavigation.OpenDocument)
    }

    private fun authorize() {
        // Loading is on and cancel is off while the request runs. Both are restored before the
        // result is looked at, on success and failure alike.
        viewState.update { it.copy(primaryLoading = true, cancelEnabled = false) }
        launch {
            val result = qesUserAuthorizationWorker.run(QesUserAuthorizationWorker.Input(qesAgreementsRepository.name))
            viewState.update { it.copy(primaryLoading = false, cancelEnabled = true) }
            result
                .onSuccess { flowCoordinator.register(QesAgreementNavigation.Sign) }
                .onFailure { networkErrorHandler.handleWithRetry(it, SOURCE, ::authorize) }
        }
    }

    /**
     * Tells the error handler that a failure came from this screen, for both the download and the
     * authorization.
     */
    private companion object {
        const val SOURCE = "qes_agreements"
    }
}
