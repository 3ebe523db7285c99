/*
 * Failure variant of DiscoverState, carrying the toolbar title and the error texts.
 */
package com.pelvonex.retirement.ui.discover

data class DiscoverError(
  override val toolbarTitle: String,
  val errorTitle: String,
  val errorDescription: String,
  val errorButtonText: String,
) : DiscoverState
