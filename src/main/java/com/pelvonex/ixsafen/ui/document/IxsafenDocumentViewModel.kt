/*
 * Drives a document-choice screen for identity verification: it loads the supported documents into
 * state, turns a document tap into an SDK config, and emits an effect so the UI launches the
 * classic capture flow. The outcome of that flow then either creates a check and clears the stack
 * to processing, reloads the list when the user exits, or shows an error. Screen state moves
 * between Loading, Content and Error through updateState, while one-shot navigation goes through
 * pushEffect. The SDK token comes in per instance through the assisted factory and is only handed
 * to config creation.
 */
package com.pelvonex.ixsafen.ui.document

import androidx.lifecycle.viewModelScope
import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.ixsafen.domain.usecase.CreateIxsafenCheck
import com.pelvonex.ixsafen.domain.usecase.CreateIxsafenClassicConfig
import com.pelvonex.ixsafen.domain.usecase.GetIxsafenSupportedDocuments
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/*
 * The Ixsafen verification has several steps:
 * 1. Documents list screen
 * 2. Classic verification
 * 3. Create a check; after that the stack is cleared to the Ixsafen processing screen.
 */
@HiltViewModel(assistedFactory = IxsafenDocumentViewModel.Factory::class)
internal class IxsafenDocumentViewModel @AssistedInject constructor(
    private val getIxsafenSupportedDocuments: GetIxsafenSupportedDocuments,
    private val createIxsafenClassicConfig: CreateIxsafenClassicConfig,
    private val createIxsafenCheck: CreateIxsafenCheck,
    private val ixsafenAnalytics: IIxsafenAnalytics,
    // Do not store the token in the state.
    @Assisted private val sdkToken: String,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) :
    BaseMviFlowViewModel<IxsafenDocumentState, IxsafenDocumentEvent, IxsafenDocumentEffect>(
        dispatcherProvider,
        IxsafenDocumentState.Loading,
        logger,
    ) {

    /**
     * Fetches the list as soon as the base class signals start.
     */
    override fun onStarted() {
        refreshSupportedDocuments()
    }

    override fun onNewEvent(event: IxsafenDocumentEvent) {
        when (event) {
            is IxsafenDocumentEvent.OnDocumentClick -> onDocumentClick(event)
            // The error button leaves the whole flow instead of retrying the failed step.
            IxsafenDocumentEvent.OnErrorButtonClick -> viewModelScope.launch {
                pushEffect(IxsafenDocumentEffect.ClearStackToRoot)
            }
            // startIxsafenClassic leaves the state in Loading, so the list must be fetched again
            // when the user backs out of the SDK.
            IxsafenDocumentEvent.OnIxsafenClassicUserExited -> refreshSupportedDocuments()
            IxsafenDocumentEvent.OnIxsafenClassicCompleted -> handleIxsafenClassicCompleted()
            is IxsafenDocumentEvent.OnIxsafenClassicError -> handleIxsafenClassicError(event.error)
            IxsafenDocumentEvent.OnHelpClick -> onHelpClick()
        }
    }

    /**
     * The choice is tracked before branching. Passports, and documents whose country code is null
     * or empty, start without a country and use the default empty code. For example, a PASSPORT
     * with countryCode "FR" still omits the country.
     */
    private fun onDocumentClick(event: IxsafenDocumentEvent.OnDocumentClick) {
        ixsafenAnalytics.trackChooseDocument(event.document.type)
        when {
            event.document.type == DocumentType.PASSPORT -> startIxsafenClassic(
                token = sdkToken,
                documentType = event.document.type,
            )
            event.document.countryCode.isNullOrEmpty() -> startIxsafenClassic(
                token = sdkToken,
                documentType = event.document.type,
            )
            else -> startIxsafenClassic(
                token = sdkToken,
                documentType = event.document.type,
                countryCode = event.document.countryCode
            )
        }
    }

    private fun onHelpClick() {
        ixsafenAnalytics.trackOpenChat()
        navigate(IntercomHome)
    }

    private fun handleIxsafenClassicCompleted() {
        // Creating the check runs off the main thread, and the stack is cleared only after it
        // succeeds. ensureActive rethrows if the scope was cancelled, so a cancelled job never
        // shows the Error state.
        viewModelScope.launch {
            runCatchingOnBackground {
                createIxsafenCheck.execute()

                logger.logVerbose("Ixsafen Completed")
                pushEffect(IxsafenDocumentEffect.ClearStackToIxsafenProcessing)
            }.onFailure { thrown ->
                ensureActive()
                logger.logErrorMessage(thrown, "Ixsafen create check error [${IxsafenErrorCode.CREATE_CHECK}]")
                updateState { IxsafenDocumentState.Error() }
            }
        }
    }

    /**
     * The SDK's own message is shown, and it may be null.
     */
    private fun handleIxsafenClassicError(error: Exception) {
        logger.logErrorMessage(error, "IxsafenClassic error")

        updateState { IxsafenDocumentState.Error(message = error.message) }
    }

    private fun refreshSupportedDocuments() {
        // Loading is set first so that both the first load and the reload after an exit show
        // progress.
        updateState { IxsafenDocumentState.Loading }
        viewModelScope.launch {
            runCatchingOnBackground {
                val documents = getIxsafenSupportedDocuments.fetchSupportedDocuments()

                when {
                    // An empty list counts as a configuration fault. It is logged as fatal without
                    // being thrown, and the Error state uses its default message.
                    documents.isEmpty() -> {
                        logger
                            .logFatalException(IllegalStateException("Ixsafen no documents [${IxsafenErrorCode.DOCUMENTS_CONFIGURATION}]"))
                        updateState { IxsafenDocumentState.Error() }
                    }
                    else -> {
                        updateState {
                            // The list is stored as an immutable copy inside state.
                            IxsafenDocumentState.Content(
                                documents = documents.toImmutableList(),
                            )
                        }
                    }
                }
            }.onFailure { thrown ->
                ensureActive()
                logger.logErrorMessage(thrown, "Ixsafen can't get supported documents [${IxsafenErrorCode.DOCUMENTS_CONFIGURATION}]")
                updateState { IxsafenDocumentState.Error() }
            }
        }
    }

    /**
     * An empty countryCode means no country was chosen.
     */
    private fun startIxsafenClassic(
        token: String,
        documentType: DocumentType,
        countryCode: String = "",
    ) {
        ixsafenAnalytics.trackStartVerification()
        updateState { IxsafenDocumentState.Loading }
        viewModelScope.launch {
            runCatchingOnBackground {
                val config = createIxsafenClassicConfig.createConfig(
                    sdkToken = token,
                    documentViewType = documentType,
                    countryCode = countryCode,
                )

                // The UI starts the SDK from this effect, and the state stays Loading until one of
                // the outcome events arrives.
                pushEffect(IxsafenDocumentEffect.StartIxsafenClassic(config = config))
            }.onFailure { thrown ->
                ensureActive()
                // A failure to build the config is tagged with the GET_SDK_TOKEN code.
                logger.logErrorMessage(thrown, "Ixsafen config [${IxsafenErrorCode.GET_SDK_TOKEN}]")
                updateState { IxsafenDocumentState.Error() }
            }
        }
    }

    /**
     * The factory is the only way the token reaches this ViewModel.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(sdkToken: String): IxsafenDocumentViewModel
    }
}
