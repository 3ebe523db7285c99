/*
 * Closed set of actions a user can pick on the card settings screen.
 */
package com.pelvonex.eWallet.ui.card.settings

sealed interface ActionItem {
    data object ShowPin : ActionItem
    data object ShowEpin : ActionItem
    data object CardLimits : ActionItem
    data object Delete : ActionItem
}
