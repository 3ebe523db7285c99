/*
 * Defines the history screen's MVI events: a switch to another history page and a back click.
 */
package com.pelvonex.portfolio.ui.history

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.ui.history.model.HistoryPage

sealed class HistoryEvent : MviEvent {
    /**
     * isNewHistoryEnabled is true unless the sender sets it.
     */
    data class OnHistoryPageChange(
        val currentPage: HistoryPage,
        val isNewHistoryEnabled: Boolean = true,
    ) : HistoryEvent()

    data object OnBackClicked : HistoryEvent()
}
