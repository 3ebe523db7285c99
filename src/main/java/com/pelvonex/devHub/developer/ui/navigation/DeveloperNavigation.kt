package com.pelvonex.devHub.developer.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.devHub.developer.R
import com.pelvonex.navigationCenter.IDeveloperNavigation
import javax.inject.Inject

/**
 * Provides the developer-area navigation target as an ActionOnlyNavDirections to
 * R.id.fragmentStatusText, which carries no arguments; Inject allows it with no dependencies.
 */
class DeveloperNavigation @Inject constructor() : IDeveloperNavigation {

    override fun getDeveloperDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.fragmentStatusText)
    }

}
