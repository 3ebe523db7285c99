/*
 * Opens the social graph with the search entry under the same entryData key; arguments builds a
 * fresh Bundle on every read.
 */
package com.pelvonex.social.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry

object EntrySocialSearchDirection : NavDirections {
    override val actionId: Int
        get() = R.id.socialGraph
    override val arguments: Bundle
        get() = bundleOf("entryData" to SocialEntry.Search)
}
