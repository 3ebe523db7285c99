/*
 * Direction to the office details screen through a fixed deep link.
 */
package com.pelvonex.ixsafen.ui.navi.direction

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object OfficeDetailsDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://officeDetails"
}
