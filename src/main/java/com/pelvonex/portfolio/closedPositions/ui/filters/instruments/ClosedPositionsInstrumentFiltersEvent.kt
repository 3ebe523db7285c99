package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events handled by [BaseClosedPositionsInstrumentFiltersViewModel].
 */
sealed class ClosedPositionsInstrumentFiltersEvent : MviEvent {
    /** Select instruments and navigate back. */
    data object OnApplyClick : ClosedPositionsInstrumentFiltersEvent()

    /** Navigate back without saving changes. */
    data object OnBackClick : ClosedPositionsInstrumentFiltersEvent()

    /**
     * Update displayed instruments based on the provided [query].
     *
     * @property query filter phrase used to search instruments
     */
    data class OnSearch(
        val query: String,
    ) : ClosedPositionsInstrumentFiltersEvent()

    /**
     * Toggle instrument selection.
     *
     * @property instrumentId instrument identifier
     */
    data class OnChecked(
        val instrumentId: Int,
    ) : ClosedPositionsInstrumentFiltersEvent()

    /** Select or clear all instruments. */
    data object OnSelectAllClick : ClosedPositionsInstrumentFiltersEvent()
}
