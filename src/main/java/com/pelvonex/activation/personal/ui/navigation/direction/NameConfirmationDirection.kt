/*
 * Navigation target that leaves this module through a fixed deep link route, returned on each
 * read.
 */
package com.pelvonex.activation.personal.ui.navigation.direction

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

internal class NameConfirmationDirection : ExternalModuleDirection() {

    private val route = "xtbInnerApp://nameConfirmation"

    override val deepLink: String
        get() = route
}
