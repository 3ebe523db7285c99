/*
 * Defines the closed set of Discover screen inputs as one MviEvent hierarchy, so the ViewModel can
 * match them exhaustively; object cases carry no data, click cases carry what the handler needs.
 */
package com.pelvonex.retirement.ui.discover

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events represent user actions that trigger logic in the ViewModel.
 */
sealed interface DiscoverEvent : MviEvent {

    data object OnBackClick : DiscoverEvent

    data object OnSearchBarClick : DiscoverEvent

    data object OnReloadClick : DiscoverEvent

    data class OnInstrumentClick(
        val instrumentId: Int,
        val displayName: String,
        val sectionName: String,
    ) : DiscoverEvent

    /**
     * Addresses a subsection by position: the first index picks the section, the second a
     * subsection within it.
     */
    data class OnSubsectionClick(
        val sectionIndex: Int,
        val subsectionIndex: Int,
    ) : DiscoverEvent

    data class OnCollectionClick(
        val collection: DiscoverCollectionState,
    ) : DiscoverEvent
}
