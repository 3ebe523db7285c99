/*
 * Models user actions on the closed-positions source filter screen as one sealed set of MVI
 * events, so a handler can match them exhaustively in a when expression.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events for the ClosedPositions Source Filters screen.
 */
public sealed class ClosedPositionsSourceFiltersEvent : MviEvent {

    /**
     * Identifies the toggled source only by its integer id.
     */
    public data class OnChecked(val sourceId: Int) : ClosedPositionsSourceFiltersEvent()

    public data object OnSelectAllClick : ClosedPositionsSourceFiltersEvent()

    public data object OnApplyClick : ClosedPositionsSourceFiltersEvent()

    public data object OnBackClick : ClosedPositionsSourceFiltersEvent()

    /**
     * Carries the raw query text; nothing here trims or normalises it.
     */
    public data class OnSearch(val query: String) : ClosedPositionsSourceFiltersEvent()
}
