package com.pelvonex.portfolio.common.ui.component.empty

/**
 * Whether the empty view shows its button, and with which text.
 */
sealed interface EmptyViewButtonVisibility {
    data object Hidden : EmptyViewButtonVisibility

    data class Visible(val text: String) : EmptyViewButtonVisibility
}
