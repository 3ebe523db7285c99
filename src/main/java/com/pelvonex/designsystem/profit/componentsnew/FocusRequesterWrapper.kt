package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.LongState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.focus.FocusRequester

/**
 * Wrapper adding a timestamp to a [FocusRequester] to track when it was last requested.
 */
@Stable
internal data class FocusRequesterWrapper(
  val requester: FocusRequester,
) {
  /**
   * A value of 0 means focus was never requested through this wrapper. Since this is not a
   * constructor property, it stays out of data-class equality.
   */
  private val lastRequestTime = mutableLongStateOf(0L)
  val requestTimeState: LongState = lastRequestTime

  fun requestFocus() {
    // The time is stamped before focus is requested.
    lastRequestTime.longValue = System.currentTimeMillis()
    requester.requestFocus()
  }
}
