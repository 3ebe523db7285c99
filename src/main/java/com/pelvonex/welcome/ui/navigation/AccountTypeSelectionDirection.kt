/*
 * Navigation direction that opens the account type selection screen through a fixed inner-app deep
 * link.
 */
package com.pelvonex.welcome.ui.navigation

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object AccountTypeSelectionDirection : ExternalModuleDirection() {
    private const val url = "xtbInnerApp://accountTypeSelectionFragment"

    override val deepLink: String
        get() = url
}
