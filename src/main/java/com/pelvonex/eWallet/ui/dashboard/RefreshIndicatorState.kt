/*
 * Phases of the dashboard's pull-to-refresh indicator.
 */
package com.pelvonex.eWallet.ui.dashboard

enum class RefreshIndicatorState {
    Default,
    PullingDown,
    ReachedThreshold,
    Refreshing,
}
