/*
 * Supplies the navigation action to the details destination; it carries only the action id and
 * passes no arguments.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R

class CollectionDetailsFragmentDirections {
    companion object {
        fun actionToDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_details)
    }
}
