/*
 * Supplies non-null navigation directions to the developer destination.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections

interface IDeveloperNavigation {
    fun getDeveloperDirections(): NavDirections
}
