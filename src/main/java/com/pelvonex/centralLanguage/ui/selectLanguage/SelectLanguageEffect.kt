/*
 * One-off effects for the language selection flow; only an error alert exists.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Side-effects for Change language.
 */
sealed interface SelectLanguageEffect : MviEffect {
    data object ShowErrorAlert : SelectLanguageEffect
}
