package com.pelvonex.home.ui.component.accountSummary

/**
 * Holds just two values, so code switching on it needs only two branches.
 */
enum class DragState {
    Collapsed,
    Expanded,
}
