/*
 * Declares a sealed UI model for bank account entries. It has a tile style that is either a button
 * with text and a click handler or an icon with an optional tile click, three badge states, and
 * warning, info or danger notifications.
 */
package com.pelvonex.withdrawals.ui.common

sealed interface BankAccountItem {

    sealed interface Style {
        data class Button(
            val buttonText: String,
            val onClick: () -> Unit,
        ) : Style

        data class Icon(
            val onTileClick: () -> Unit = {},
        ) : Style
    }

    enum class Badge {
        UNDER_VERIFICATION,
        INACTIVE,
        REJECTED,
    }

    sealed interface Notification {
        data object Warning : Notification
        data class Info(val text: String) : Notification
        data class Danger(val text: String) : Notification
    }
}
