/*
 * Argument-free deep-link route to the history screen; as a data object it gets a readable
 * toString and equality.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

data object HistoryDirection : ExternalModuleDirection() {
    override val deepLink: String = "xtbInnerApp://historyFragment"
}
