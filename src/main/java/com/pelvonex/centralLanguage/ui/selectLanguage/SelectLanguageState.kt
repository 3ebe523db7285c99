/*
 * Represents the language-selection screen as one of three MVI states: loading, an error carrying
 * its Throwable, or content listing languages with the current and an optional selected one.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import com.pelvonex.architecture.flow.mvi.MviState

sealed interface SelectLanguageState: MviState {
    data object Loading : SelectLanguageState

    data class Error(
        val exception: Throwable,
    ) : SelectLanguageState

    data class Content(
        val current: Language,
        val languages: List<Language>,
        val selected: Language? = null,
        val isProcessingRequest: Boolean = false,
    ) : SelectLanguageState
}
