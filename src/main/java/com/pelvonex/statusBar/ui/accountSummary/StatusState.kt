/*
 * The two states, collapsed or expanded, with no value in between.
 */
package com.pelvonex.statusBar.ui.accountSummary

internal enum class StatusState {
    Collapsed,
    Expanded,
}
