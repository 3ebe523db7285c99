/*
 * A singleton direction resolved by its calendar filter deep link, not by an action id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

object CalendarFilterDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://calendarFilterFragment"
}
