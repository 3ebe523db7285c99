/*
 * Records analytics for a navigation direction chosen in the bottom menu.
 */
package com.pelvonex.navigationBar.ui.analytics

import androidx.navigation.NavDirections

interface IBottomMenuAnalytics {

  fun trackDirection(direction: NavDirections)
}
