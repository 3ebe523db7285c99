package com.welrora.orca.internal

import android.content.Context

/**
 * What the contacts details screen sends to its CountrySelectCoordinator.
 */
internal sealed interface CountryInputMachinery : UiEvent {
    data object HelpClicked : CountryInputMachinery
    data object CloseClicked : CountryInputMachinery
    data object DismissComplete : CountryInputMachinery
    data object ScreenShown : CountryInputMachinery
    data object ResetClicked : CountryInputMachinery
    data class CountrySelected(val country: CommandPayload) : CountryInputMachinery
    data object ContinueClicked : CountryInputMachinery
    data object SecondFieldFocusChanged : CountryInputMachinery
    data class SearchQueryChanged(val query: String) : CountryInputMachinery
    data class CountryRemoved(val alias: String) : CountryInputMachinery
    data object RetryClicked : CountryInputMachinery
    data object FirstFieldFocusChanged : CountryInputMachinery
    data object InitialStateRequested : CountryInputMachinery
    data object CountryFocusChanged : CountryInputMachinery
    data class CountryAdded(val alias: String) : CountryInputMachinery
}

/**
 * The coordinator's effects: Idle, Error and Dismiss go to the screen, Action to the flow
 * coordinator.
 */
internal sealed interface CountrySelectAction {
    data object Idle : CountrySelectAction
    data object Error : CountrySelectAction
    data object Dismiss : CountrySelectAction

    sealed interface Action : CountrySelectAction, FlowEvent {
        data object Skip : Action
        data class Forward(val flowAction: BaseFlow) : Action
    }
}

/** What the contacts details step hands to its completion handler. */
internal data object CountrySelectPayload : Marker

/**
 * Filters the country list by a typed query: a country whose code is the query is selected, and
 * the countries whose code or name contains it are offered.
 */
internal class CountriesFilterUseCase(private val context: Context) {
    operator fun invoke(
        query: String,
        countries: List<CommandPayload>,
        onSelected: (CommandPayload) -> Unit,
        onFiltered: (List<CommandPayload>) -> Unit,
    ) {
        countries.firstOrNull { it.code.equals(query, ignoreCase = true) }?.let(onSelected)
        onFiltered(
            countries.filter {
                it.code.contains(query, ignoreCase = true) ||
                    it.name.resolve(context).contains(query, ignoreCase = true)
            }
        )
    }
}
