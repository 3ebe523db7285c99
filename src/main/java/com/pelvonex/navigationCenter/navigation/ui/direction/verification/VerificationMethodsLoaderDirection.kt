/*
 * Points to a screen in another module by deep link rather than by action id. The link string is
 * fixed for the object's lifetime.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.verification

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object VerificationMethodsLoaderDirection : ExternalModuleDirection() {

    private val url = "xtbInnerApp://verificationMethodsLoaderFragment"
    override val deepLink: String
        get() = url
}
