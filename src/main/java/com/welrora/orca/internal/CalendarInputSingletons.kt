/*
 * Keeps one shared composable lambda that draws the calendar icon with its description, so callers
 * reuse the same instance.
 */
package com.welrora.orca.internal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.welrora.sdk.R

internal object CalendarInputSingletons {
  val lambda1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_calendar), "Calendar icon")
  }
}
