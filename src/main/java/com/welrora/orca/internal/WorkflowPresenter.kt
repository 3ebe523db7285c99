/*
 * Turns form events for the document number, birth date and expiry date fields into state updates,
 * analytics events, stored values and navigation. handle casts each UiEvent to DocumentFormEvent,
 * and handleEvent dispatches it. Value events write into the KycDocumentStep repository and push a
 * text state. Focus events compare against the field status read back from presenter as a
 * DocumentInputState and act only on a real change. ConfirmClicked submits the stored values in
 * the injected coroutine scope and reacts to the flow returned by viewCompletionHandler.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.core.internal.TimestampProvider
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WorkflowPresenter(
    val presenter: StateHolder2<ScreenState2>,
    private val viewNavigator: Observer2,
    private val repository: KycDocumentStep,
    private val stateProvider: ViewCallbacks,
    private val analytics: Analytics,
    private val timestampProvider: TimestampProvider,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val popupHandler: PopupHandler,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    private companion object {
        /**
         * This is the length a date string must have: two digits each for day and month plus four
         * for the year.
         */
        private const val MAX_DIGITS = 8
        private val MAX_DATE = Date(253370815637000L)
    }

    private fun refreshState() {
        presenter.update(stateProvider.onConfirm)
    }

    /**
     * Analytics is skipped when no document is selected, but the submission still goes ahead with
     * whatever values are stored, and the dates are null after unparseable input.
     */
    private fun submitDocument() {
        val documentType = currentDocumentType()
        if (documentType != null) {
            analytics.onEvent(AnalyticsEvent.Document.Submit(documentType))
        }
        launchSubmit(
            DocumentResultData(
                documentNumber = repository.documentNumber,
                expirationDate = repository.expiryDate,
                birthDate = repository.birthDate
            )
        )
    }

    private fun navigateHome() {
        val documentType = currentDocumentType()
        if (documentType != null) {
            analytics.onEvent(AnalyticsEvent.Document.Close(documentType))
        }
        viewNavigator.register(NavigationEvent.Back2)
    }

    /**
     * Runs on BackClicked. It pushes the intro state first and only then marks the scan as
     * completed in the repository.
     */
    private fun confirmDocument() {
        val documentType = currentDocumentType()
        if (documentType != null) {
            analytics.onEvent(AnalyticsEvent.Document.Confirm(documentType))
        }
        presenter.update { stateProvider.introState }
        repository.setScanCompleted(true)
    }

    private fun presentFirstNameState() {
        presenter.update(stateProvider.onNext)
    }

    private fun presentLastNameState() {
        presenter.update(stateProvider.onClose)
    }

    private fun presentBirthPlaceState() {
        presenter.update(stateProvider.onRetry)
    }

    private fun presentNationalityState() {
        presenter.update(stateProvider.onPrevious)
    }

    private fun presentGenderState() {
        presenter.update(stateProvider.onSelect)
    }

    private fun presentExpiryState() {
        presenter.update(stateProvider.onDismiss)
    }

    private fun currentCalendar() = timestampProvider.calendar

    // Maps the placeholder "99/99/9999" to a fixed far-future date
    private fun parseSpecialDate(dateString: String): Date? {
        return when (dateString) {
            "99/99/9999" -> MAX_DATE
            else -> null
        }
    }

    /**
     * Acts only on a real focus change against the current birth date field status, so repeated
     * focus events send no duplicate analytics. Gaining focus pushes onNext, turns the toggle off
     * and then applies onConfirm. Losing focus pushes onClose and sets the toggle to
     * stateProvider.isEnabled.
     */
    private fun handleFirstNameChanged(event: DocumentFormEvent.BirthDateFocusChanged) {
        when {
            event.isFocused && currentState().birthDateInputViewState.state != FieldStatus.FOCUSED -> {
                currentDocumentType()?.let { analytics.onEvent(AnalyticsEvent.Document.BirthDateFocused(it)) }
                presentFirstNameState()
                presentLoading(false)
                refreshState()
            }
            event.isFocused.not() && currentState().birthDateInputViewState.state == FieldStatus.FOCUSED -> {
                presentLastNameState()
                presentLoading(stateProvider.isEnabled)
            }
        }
    }

    /**
     * Uses the same focus pattern as handleFirstNameChanged, but for the document number field,
     * with onRetry on gain and onPrevious on loss.
     */
    private fun handleLastNameChanged(event: DocumentFormEvent.DocumentNumberFocusChanged) {
        when {
            event.isFocused && currentState().documentNumberInputViewState.state != FieldStatus.FOCUSED -> {
                currentDocumentType()?.let { analytics.onEvent(AnalyticsEvent.Document.DocumentNumberFocused(it)) }
                presentBirthPlaceState()
                presentLoading(false)
                refreshState()
            }
            event.isFocused.not() && currentState().documentNumberInputViewState.state == FieldStatus.FOCUSED -> {
                presentNationalityState()
                presentLoading(stateProvider.isEnabled)
            }
        }
    }

    /**
     * Stores the raw number before pushing it into the state, so a later submit sends the last
     * typed value.
     */
    private fun handleBirthPlaceChanged(event: DocumentFormEvent.DocumentNumberValueChanged) {
        repository.documentNumber = event.value
        presenter.update(
            stateProvider.onConfirmWithText(
                event.value
            )
        )
    }

    /**
     * Uses the same focus pattern for the expiry field, with onSelect on gain and onDismiss on
     * loss.
     */
    private fun handleGenderChanged(event: DocumentFormEvent.ExpirationDateFocusChanged) {
        when {
            event.isFocused && currentState().expiryDateInputViewState.state != FieldStatus.FOCUSED -> {
                currentDocumentType()?.let { analytics.onEvent(AnalyticsEvent.Document.ExpiryFocused(it)) }
                presentGenderState()
                presentLoading(false)
                refreshState()
            }
            event.isFocused.not() && currentState().expiryDateInputViewState.state == FieldStatus.FOCUSED -> {
                presentExpiryState()
                presentLoading(stateProvider.isEnabled)
            }
        }
    }

    /**
     * Collects the completion flow in this presenter's scope. Started changes nothing, Running
     * shows loading, Completed hides loading and navigates forward, and Error hides loading and
     * shows a popup whose retry action launches the same resultData again as a new coroutine.
     */
    private fun launchSubmit(resultData: DocumentResultData) {
        launch {
            val flow = viewCompletionHandler.execute(
                resultData
            )
            flow.collect {
                when (it) {
                    is FlowState.Started -> Unit
                    is FlowState.Running -> presenter.update(stateProvider.onLoading(true))
                    is FlowState.Completed -> {
                        presenter.update(stateProvider.onLoading(false))
                        // Requires flowAction to be a BaseFlow, because the cast throws
                        // ClassCastException for any other type.
                        viewNavigator.register(NavigationEvent.Forward(it.flowAction as BaseFlow))
                    }
                    is FlowState.Error -> {
                        presenter.update(stateProvider.onLoading(false))
                        popupHandler.showPopup(
                            PopupInfo.PopupType(it.error),
                            { launchSubmit(resultData) }
                        )
                    }
                }
            }
        }
    }

    private fun presentLoading(value: Boolean) {
        presenter.update(stateProvider.onToggle(value))
    }

    private fun currentState(): DocumentInputState {
        // The focus handlers depend on this cast, so the held state must be a DocumentInputState,
        // otherwise ClassCastException is thrown.
        return presenter.value as DocumentInputState
    }

    /**
     * Invalid input stores a null birth date, while the label still shows the raw string.
     */
    private fun updateDate(string: String) {
        val date = parseDate(string)
        repository.birthDate = date

        presenter.update(stateProvider.onSelectWithLabel(string))
    }

    private fun currentDocumentType(): DocumentType? {
        return repository.selectedDocument?.documentType
    }

    private fun updateExpiry(string: String) {
        // A valid ddMMyyyy string wins. The placeholder "99/99/9999" has ten characters, so
        // parseDate returns null and the fallback maps it. Any other invalid input stores null.
        val date = parseDate(string) ?: parseSpecialDate(string)
        repository.expiryDate = date

        presenter.update(stateProvider.onError(string))
    }

    // Parses a "ddMMyyyy" string; returns null if it does not form a valid date
    private fun parseDate(dateString: String): Date? {
        // For example, "1503199" has seven characters and returns null here.
        if (dateString.count() != MAX_DIGITS) {
            return null
        }
        // Expects digits only, and toInt throws NumberFormatException on any other character.
        val day = dateString.substring(0, 2).toInt()
        val month = dateString.substring(2, 4).toInt()
        val year = dateString.substring(4).toInt()

        val cal = currentCalendar()
        // The year is set before the day check so that getActualMaximum accounts for leap years:
        // "29022024" passes, and "29022023" returns null.
        cal.set(Calendar.YEAR, year)

        if (month < 1 || month > 12) {
            return null
        }

        // The day is reset to 1 before the month changes so that a current day such as 31 cannot
        // carry a lenient calendar into the next month before getActualMaximum is read. For
        // example, "30022024" then checks against February's maximum of 29 and returns null.
        cal.set(Calendar.DATE, 1)
        cal.set(Calendar.MONTH, month - 1)
        if (day < 1 || day > cal.getActualMaximum(Calendar.DATE)) {
            return null
        }

        cal.set(Calendar.DATE, day)

        // Only year, month and day are set here, and the other fields keep whatever the calendar
        // from timestampProvider holds.
        return cal.time
    }

    /**
     * Requires a DocumentFormEvent, and any other UiEvent type throws ClassCastException.
     */
    override fun handle(event: UiEvent) = handleEvent(event as DocumentFormEvent)

    /**
     * BackClicked confirms the document and shows the intro state, while CloseClicked is the
     * branch that navigates back.
     */
    fun handleEvent(event: DocumentFormEvent) = when (event) {
        is DocumentFormEvent.BackClicked -> confirmDocument()
        is DocumentFormEvent.CloseClicked -> navigateHome()
        is DocumentFormEvent.ConfirmClicked -> submitDocument()

        is DocumentFormEvent.BirthDateFocusChanged -> handleFirstNameChanged(event)
        is DocumentFormEvent.BirthDateValueChanged -> updateDate(event.value)

        is DocumentFormEvent.DocumentNumberFocusChanged -> handleLastNameChanged(event)
        is DocumentFormEvent.DocumentNumberValueChanged -> handleBirthPlaceChanged(event)

        is DocumentFormEvent.ExpirationDateFocusChanged -> handleGenderChanged(event)
        is DocumentFormEvent.ExpiryDateValueChanged -> updateExpiry(event.value)
    }

}
