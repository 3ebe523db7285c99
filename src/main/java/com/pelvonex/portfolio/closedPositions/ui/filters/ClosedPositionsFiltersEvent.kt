/*
 * Defines the inputs that the closed-positions filters screen sends into its MVI flow. Only the
 * date-range change carries a payload. All other events are singleton data objects, so repeated
 * clicks produce identical, equal values.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption

sealed class ClosedPositionsFiltersEvent : MviEvent {
    /**
     * Hand-written equals and hashCode compare only dateRangeOption. This gives the event value
     * semantics like a data class, but without copy or component functions.
     */
    class OnDateRangeOptionChanged(val dateRangeOption: DateRangeOption) :
        ClosedPositionsFiltersEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDateRangeOptionChanged) return false

            if (dateRangeOption != other.dateRangeOption) return false

            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // The result starts at 0, so multiplying by 31 leaves it equal to
            // dateRangeOption.hashCode(). This keeps the hash consistent with equals.
            result = result * 31 + dateRangeOption.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnDateRangeOptionChanged(dateRangeOption=$dateRangeOption)"
        }
    }

    data object OnGoToInstruments : ClosedPositionsFiltersEvent()

    data object OnGoToSources : ClosedPositionsFiltersEvent()

    data object OnBackClick : ClosedPositionsFiltersEvent()

    data object OnApplyClick : ClosedPositionsFiltersEvent()

    data object OnReset : ClosedPositionsFiltersEvent()

    data object OnDateInputClicked : ClosedPositionsFiltersEvent()

    data object OnTrackScreen : ClosedPositionsFiltersEvent()
}
