/*
 * Each ItemPickEvent is dispatched in onEvent. Typing clears the pick and updates the input text.
 * It also sets the sort label and searches only the countries the subclass offers. The sorted
 * result is kept in suggestions so that a tapped name can be matched back to a country. A pick is
 * validated: a valid one updates the state and hides the picker, and a rejected one opens a retry
 * popup. Subclasses supply the country list, the current pick and the offered test.
 */
package com.welrora.orca.internal

/**
 * The search field of a country pick screen (nationality, residency): typing filters the offered
 * countries by [filterCountriesUseCase] and orders them with [countriesFilter]; a picked country
 * goes to [selectionHandler] and, when [validate] rejects it, to [errorHandler]'s popup, whose retry
 * clears the pick and puts the screen back to [firstState].
 */
internal abstract class CountryPickHandler(
    private val stateHolder: StateHolder<InputScreenState>,
    private val stateProvider: FunctionProvider,
    private val selectionHandler: SelectionHandler,
    private val effectHandler: EffectHandler<ItemPickEffect>,
    private val validate: (FieldSelection) -> Validator.ValidationResult,
    private val countriesFilter: LabelSorter,
    private val filterCountriesUseCase: CountriesFilterUseCase,
    private val errorHandler: NfcErrorHandler,
    private val firstState: InputScreenState,
) : Handler<ItemPickEvent> {

    /** All countries of the screen. */
    protected abstract fun countries(): List<CommandPayload>

    /** The country picked so far, if any. */
    protected abstract fun current(): CommandPayload?

    /** Whether [country] is offered at all. */
    protected abstract fun isOffered(country: CommandPayload): Boolean

    /**
     * Lets a subclass react to a rejected pick before the error popup opens; by default it does
     * nothing.
     */
    protected open fun onRejected(result: Validator.ValidationResult.Invalid) = Unit

    /**
     * The last sorted search result. SuggestionSelected looks here first and then in all
     * countries. A retry empties it.
     */
    private var suggestions: List<CommandPayload> = emptyList()

    override fun onEvent(event: ItemPickEvent) {
        when (event) {
            is ItemPickEvent.ScreenShown -> current()?.let {
                // When a country was picked earlier, the state is rebuilt on show with that pick,
                // flagged by whether it still validates. With no pick, nothing happens.
                update(stateProvider.getFlaggedFieldSelectionCallback(it, validate(it) is Validator.ValidationResult.Valid))
            }
            is ItemPickEvent.TextChanged -> search(event.text)
            is ItemPickEvent.SuggestionSelected ->
                (suggestions + countries()).firstOrNull { it.name == event.item }?.let(::select)
            is ItemPickEvent.FocusGained -> stateHolder.update { it.copy(inputState = FieldStatus.FOCUSED) }
            is ItemPickEvent.FocusLost -> if (current() == null && stateHolder.value.input.isNotBlank()) {
                // Losing focus with non-blank text but no pick marks the field invalid. Blank
                // input is left alone.
                update(stateProvider.getValidationErrorCallback(ValidationError.INVALID_FIELD))
            }
            is ItemPickEvent.Done -> effectHandler.emit { ItemPickEffect.Hide }
            else -> {}
        }
    }

    private fun search(text: String) {
        // The pick is cleared first, so any edit undoes an earlier selection.
        selectionHandler.clearSelection()
        update(stateProvider.getKeyCallback(text))
        // The label is set before the search so the comparator orders results against the trimmed
        // query.
        countriesFilter.setLabel(text.trim())
        // A query equal to a country code, ignoring case (for example "de" for the country coded
        // "DE"), calls select before the suggestions callback runs.
        filterCountriesUseCase(
            text.trim(),
            countries().filter(::isOffered),
            ::select,
        ) { found ->
            suggestions = found.sortedWith(countriesFilter)
            stateHolder.update { state -> state.copy(suggestions = suggestions.map { it.name }) }
        }
    }

    private fun select(country: CommandPayload) {
        // The country is selected before validation, so a rejected one stays selected until the
        // popup's retry clears it.
        selectionHandler.selectItem(country)
        when (val result = validate(country)) {
            is Validator.ValidationResult.Valid -> {
                update(stateProvider.getFieldSelectionResultCallback(country))
                effectHandler.emit { ItemPickEffect.Hide }
            }
            is Validator.ValidationResult.Invalid -> {
                update(stateProvider.getFieldSelectionCallback(country))
                onRejected(result)
                // The retry clears the pick and the suggestions and puts the whole screen back to
                // firstState.
                errorHandler.handleWithRetry(SelectionError.SelectionUnsupported(result.error), SOURCE) {
                    selectionHandler.clearSelection()
                    suggestions = emptyList()
                    stateHolder.update { firstState }
                }
            }
        }
    }

    /**
     * The cast is unchecked, so every reducer from stateProvider must take and return
     * InputScreenState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun update(reducer: Function1<*, *>) = stateHolder.update(reducer as (InputScreenState) -> InputScreenState)

    private companion object {
        // Tags this screen's errors when they are passed to errorHandler.
        const val SOURCE = "country_pick"
    }
}
