/*
 * A singleton direction resolved by its calendar deep link, not by an action id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

object CalendarDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://calendarFragment"
}
