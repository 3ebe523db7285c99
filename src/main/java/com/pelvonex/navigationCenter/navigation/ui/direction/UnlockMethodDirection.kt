/*
 * A singleton direction resolved by its unlock method deep link, not by an action id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

object UnlockMethodDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://unlockMethod"
}
