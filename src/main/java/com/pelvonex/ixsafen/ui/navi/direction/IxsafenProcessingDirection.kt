/*
 * Object direction that opens another module's screen through its own fixed in-app deep link.
 */
package com.pelvonex.ixsafen.ui.navi.direction

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object IxsafenProcessingDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://ixsafenProcessing"
}
