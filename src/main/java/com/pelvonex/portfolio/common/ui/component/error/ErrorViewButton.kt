package com.pelvonex.portfolio.common.ui.component.error

/**
 * Whether the error view shows its button, and what it says and does.
 */
sealed interface ErrorViewButton {
    data object Hidden : ErrorViewButton

    data class Visible(val text: String, val onClick: () -> Unit) : ErrorViewButton
}
