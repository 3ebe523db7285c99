/*
 * A single internal direction to action R.id.E with no arguments, created once.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

internal val personalDirection: NavDirections = ActionOnlyNavDirections(R.id.E)
