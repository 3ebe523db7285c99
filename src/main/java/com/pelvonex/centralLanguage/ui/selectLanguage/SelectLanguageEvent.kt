/*
 * Screen events for selecting a language; the two language events carry the Language they concern,
 * while BackClick carries nothing.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface SelectLanguageEvent : MviEvent {
    data class SelectLanguage(val language: Language) : SelectLanguageEvent

    data class ChangeLanguageClick(val language: Language) : SelectLanguageEvent

    data object BackClick : SelectLanguageEvent
}
