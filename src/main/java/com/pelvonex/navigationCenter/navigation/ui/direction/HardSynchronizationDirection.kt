/*
 * Exposes one argument-free action, R.id.p, publicly as action and internally as
 * hardSynchronizationDirection, both the same instance.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

val action: NavDirections = ActionOnlyNavDirections(R.id.p)

internal val hardSynchronizationDirection: NavDirections = action
