/*
 * User actions the search screen reports as MVI events; only an instrument tap and a query change
 * carry data.
 */
package com.pelvonex.search.ui.main

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface SearchEvent : MviEvent {

    data class OnInstrumentClick(val instrumentId: Int) : SearchEvent

    data class OnQueryChanged(val query: String) : SearchEvent

    data object OnBackClick : SearchEvent

    data object OnRetryClick : SearchEvent
}
