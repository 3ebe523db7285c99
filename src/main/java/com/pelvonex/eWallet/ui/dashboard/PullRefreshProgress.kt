/*
 * Wraps a pull-refresh state so that its current progress can be read through a no-argument Float
 * function.
 */
package com.pelvonex.eWallet.ui.dashboard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState

@OptIn(ExperimentalMaterialApi::class)
class PullRefreshProgress(private val state: PullRefreshState) : () -> Float {
    override fun invoke() = state.progress
}
