package com.pelvonex.social.ui.profile.history

/**
 * Which of loading, content or a failed load (with its cause) the history list shows.
 */
sealed interface HistoryListState {
    data object Loading : HistoryListState
    data object Content : HistoryListState
    data class Error(val throwable: Throwable) : HistoryListState
}
