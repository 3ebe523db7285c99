/*
 * Describes what the search page shows: nothing yet, loading, an empty or general error, or
 * instrument results.
 */
package com.pelvonex.search.ui.main

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PageState {
    data object Initial : PageState
    data object Loading : PageState

    sealed interface Error : PageState {
        data object Empty : Error
        data object Default : Error
    }

    data class Content(val searchResults: List<InstrumentResultViewState>) : PageState
}
