/*
 * Navigation target that opens the social graph with the registration entry as its argument; a new
 * Bundle is built on every read of arguments.
 */
package com.pelvonex.social.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry

object EntrySocialRegistrationDirection : NavDirections {
    override val actionId: Int
        get() = R.id.socialGraph
    override val arguments: Bundle
        get() = bundleOf("entryData" to SocialEntry.Registration)
}
