/*
 * Pairs NavDirections with NavOptions, which may be null, as the message event payload.
 */
package com.pelvonex.architecture.rx.base

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

data class NavigationData(
    val navDirections: NavDirections,
    val navOptions: NavOptions?,
)
