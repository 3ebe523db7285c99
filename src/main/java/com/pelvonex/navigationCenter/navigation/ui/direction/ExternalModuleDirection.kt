/*
 * A base for directions reached by deep link: subclasses supply a URI string, and callers navigate
 * with deepLinkRequest instead of an action id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

abstract class ExternalModuleDirection : NavDirections {

    /**
     * Reading arguments or actionId throws IllegalStateException, which stops use as an ordinary
     * action.
     */
    override val arguments: Bundle
        get() = error("arguments should not be used with deep link!")

    override val actionId: Int
        get() = error("actionId should not be used with deep link!")

    abstract val deepLink: String

    /**
     * The request is parsed and built anew on each read.
     */
    val deepLinkRequest: NavDeepLinkRequest
        get() {
            val deepLinkUri = Uri.parse(deepLink)
            return NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
        }
}
