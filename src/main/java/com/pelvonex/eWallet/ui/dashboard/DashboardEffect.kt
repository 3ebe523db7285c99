/*
 * Dashboard effects are typed as MviEffect through a sealed interface with an empty body.
 */
package com.pelvonex.eWallet.ui.dashboard

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface DashboardEffect : MviEffect {
}
