/*
 * Deep-link route to instrument search, with the group-edit flag placed in the query as
 * isGroupEdit=true or false.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

data class InstrumentSearchDirection(private val isGroupEdit: Boolean) :
    ExternalModuleDirection() {
    override val deepLink: String =
        "xtbInnerApp://instrumentSearch?isGroupEdit=$isGroupEdit"
}
