/*
 * Argument-free deep-link route to the trades-with-history screen, declared as a data object for a
 * readable toString.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

data object MyTradesWithHistoryDirection : ExternalModuleDirection() {
    override val deepLink: String = "xtbInnerApp://myTradesWithHistoryFragment"
}
