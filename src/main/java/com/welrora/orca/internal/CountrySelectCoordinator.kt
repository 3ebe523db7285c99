/*
 * Turns country-select UI events into repository writes, screen state updates, one-shot effects
 * and navigation. Every event enters through handle, which sends it to one private handler. Most
 * handlers write the new value to the repository, push a state built by stateProvider into
 * presenter, and then call syncFirstFieldEnabled. The field-refresh methods read the repository's
 * valid and filled flags to pick between an unfocused state and an error state. The close path
 * starts a coroutine in the injected scope that collects viewCompletionHandler's flow, then
 * navigates forward or shows a popup that can retry.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CountrySelectCoordinator(
    val presenter: StateHolder<ContactsDetailsState>,
    val stateProvider: DocumentFormActions,
    val effectHandler: EffectHandler<CountrySelectAction>,
    private val repository: FormRepository,
    private val filterCountriesUseCase: CountriesFilterUseCase,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val analytics: ContactDetailsEventListener,
    private val popupHandler: PopupHandler,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    /**
     * The handler a case calls does not always match the event's name: for example,
     * ContinueClicked focuses the document field and RetryClicked focuses the country list. Follow
     * this mapping, not the names, when changing behaviour.
     */
    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a CountryInputMachinery fails here with ClassCastException.
        event as CountryInputMachinery
        when (event) {
            is CountryInputMachinery.HelpClicked -> onHelpRequested()
            is CountryInputMachinery.CloseClicked -> onCloseRequested()
            is CountryInputMachinery.DismissComplete -> onEffectDismissed()
            is CountryInputMachinery.ScreenShown -> onScreenShown()
            is CountryInputMachinery.ResetClicked -> onRetryRequested()
            is CountryInputMachinery.CountrySelected -> applySelection(event.country)
            is CountryInputMachinery.ContinueClicked -> renderDismissed()
            is CountryInputMachinery.SecondFieldFocusChanged -> renderLoadingState()
            is CountryInputMachinery.SearchQueryChanged -> onSearchQueryChanged(event.query)
            is CountryInputMachinery.CountryRemoved -> onCountryRemoved(event.alias)
            is CountryInputMachinery.RetryClicked -> renderErrorState()
            is CountryInputMachinery.FirstFieldFocusChanged -> onInputFocusLost()
            is CountryInputMachinery.InitialStateRequested -> renderInitialState()
            is CountryInputMachinery.CountryFocusChanged -> onCountryFocusLost()
            is CountryInputMachinery.CountryAdded -> onCountryAdded(event.alias)
        }
    }

    /**
     * Refreshes only the fields the repository reports as invalid, so fields that are already
     * valid keep their current state. The analytics event comes first.
     */
    private fun onScreenShown() {
        analytics.onEvent(ContactDetailsEventListener.ContactDetailsEvent.Closed)
        if (!repository.isFirstFieldValid) refreshFirstField()
        if (!repository.isSecondFieldValid) refreshSecondField()
    }

    /**
     * Moves focus back to the first field and resets the effect channel to Idle.
     */
    private fun onRetryRequested() {
        presenter.update(stateProvider.focusFirstField())
        effectHandler.emit { CountrySelectAction.Idle }
    }

    /**
     * Only logs an analytics event and registers Skip with the navigator. Screen state is left
     * unchanged.
     */
    private fun onHelpRequested() {
        analytics.onEvent(ContactDetailsEventListener.ContactDetailsEvent.Opened)
        viewNavigator.register(CountrySelectAction.Action.Skip)
    }

    /**
     * The analytics event is sent before the fetch starts, so it is logged even if the fetch later
     * fails.
     */
    private fun onCloseRequested() {
        analytics.onEvent(ContactDetailsEventListener.ContactDetailsEvent.Submitted)
        fetchCountryDetails(CountrySelectPayload)
    }

    /**
     * State keeps the query exactly as typed, but the filter gets it trimmed. For example, "  ger
     * " is shown unchanged and filtered as "ger". The use case gets two callbacks: one selects a
     * country and the other replaces the option list.
     */
    private fun onSearchQueryChanged(query: String) {
        presenter.update(stateProvider.updateSearchQuery(query))
        filterCountriesUseCase(
            query.trim(),
            repository.countries,
            ::onCountryCodeSelected,
            {
                presenter.update(stateProvider.updateCountryOptions(it))
            },
        )
    }

    /**
     * Selects only an entry that equals the item and is in the repository's list. If there is no
     * match, nothing happens.
     */
    private fun onCountryCodeSelected(item: CommandPayload) {
        repository.countries
            .firstOrNull { it == item }
            ?.let { applySelection(it) }
    }

    /**
     * Returns early while the document field is already unfocused, so repeated focus events do not
     * re-run validation.
     */
    private fun onCountryFocusLost() {
        if (presenter.value.documentField.status == FieldStatus.UNFOCUSED) return
        refreshSecondField()
    }

    /**
     * Same guard as onCountryFocusLost, applied to the text field and the first field.
     */
    private fun onInputFocusLost() {
        if (presenter.value.textField.status == FieldStatus.UNFOCUSED) return
        refreshFirstField()
    }

    /**
     * The repository stores the trimmed alias while state shows the raw one; for example, " AB12 "
     * is stored as "AB12". Enabled state is recomputed after the value changes.
     */
    private fun onCountryAdded(alias: String) {
        repository.setDocumentValue(alias.trim())
        presenter.update(stateProvider.updateDocumentValue(alias))
        presenter.update(stateProvider.syncFirstFieldEnabled())
    }

    /**
     * Same pattern as onCountryAdded, but it writes the first field's value instead of the
     * document value.
     */
    private fun onCountryRemoved(alias: String) {
        repository.setFirstFieldValue(alias.trim())
        presenter.update(stateProvider.updateFirstFieldValue(alias))
        presenter.update(stateProvider.syncFirstFieldEnabled())
    }

    private fun applySelection(dv: CommandPayload) {
        // A different country invalidates the value typed for the previous one
        if (dv.code != repository.getSelectedCountry()?.code) repository.setDocumentValue("")
        // Must come after the code comparison above, because that comparison reads the previous
        // selection from the repository.
        repository.setSelectedCountry(dv)
        presenter.update(stateProvider.selectCountry(dv))
        presenter.update(stateProvider.syncFirstFieldEnabled())
        // Two effects are emitted in sequence, Error and then Dismiss.
        effectHandler.emit { CountrySelectAction.Error }
        effectHandler.emit { CountrySelectAction.Dismiss }
    }

    /**
     * Three outcomes: a valid field is unfocused, an empty field gets showFirstFieldError, and a
     * filled but invalid field gets showSecondFieldError.
     */
    private fun refreshFirstField() {
        when {
            repository.isFirstFieldValid -> presenter.update(stateProvider.unfocusFirstField())
            !repository.isFirstFieldFilled -> presenter.update(stateProvider.showFirstFieldError())
            else -> presenter.update(stateProvider.showSecondFieldError())
        }
    }

    /**
     * Mirrors refreshFirstField: an empty field uses showDocumentErrorAlt, and a filled but
     * invalid field uses showDocumentError.
     */
    private fun refreshSecondField() {
        when {
            repository.isSecondFieldValid -> presenter.update(stateProvider.unfocusDocumentField())
            !repository.isSecondFieldFilled -> presenter.update(stateProvider.showDocumentErrorAlt())
            else -> presenter.update(stateProvider.showDocumentError())
        }
    }

    /**
     * buildFunction(true) is applied while the flow reports Running, and buildFunction(false) on
     * Completed or Error. Confirming the error popup calls this method again with the same
     * payload, which starts a new coroutine, so retries repeat for as long as the user confirms.
     */
    private fun fetchCountryDetails(args: CountrySelectPayload) {
        launch {
            viewCompletionHandler.execute(args).collect { msg ->
                when (msg) {
                    is FlowState.Started -> Unit
                    is FlowState.Running -> {
                        presenter.update(stateProvider.buildFunction(true))
                    }

                    is FlowState.Completed -> {
                        presenter.update(stateProvider.buildFunction(false))
                        // Completed data must be a BaseFlow. Any other type throws
                        // IllegalStateException inside the coroutine.
                        viewNavigator.register(
                            CountrySelectAction.Action.Forward(msg.flowAction as? BaseFlow ?: error("${msg.flowAction::class.java.simpleName} are not accepted by this Coordinator.")),
                        )
                    }

                    is FlowState.Error -> {
                        presenter.update(stateProvider.buildFunction(false))
                        popupHandler.showPopup(
                            PopupInfo.PopupType(msg.error),
                            onConfirm = { fetchCountryDetails(args) },
                        )
                    }
                }
            }
        }
    }

    private fun renderDismissed() {
        presenter.update(stateProvider.focusDocumentField())
    }

    /**
     * Emits Dismiss only and leaves screen state unchanged.
     */
    private fun onEffectDismissed() {
        effectHandler.emit { CountrySelectAction.Dismiss }
    }

    private fun renderErrorState() {
        presenter.update(stateProvider.focusCountryList())
    }

    private fun renderInitialState() {
        presenter.update(stateProvider.focusSecondField())
    }

    private fun renderLoadingState() {
        presenter.update(stateProvider.selectNumberSection())
    }
}
