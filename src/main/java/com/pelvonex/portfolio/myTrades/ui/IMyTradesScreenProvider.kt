/*
 * Declares a composable entry point that draws the my-trades screen for a host fragment with the
 * given IpaxExecutor. Hilt binds MyTradesScreenProvider to it.
 */
package com.pelvonex.portfolio.myTrades.ui

import androidx.compose.runtime.Composable
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.backend.ipax.IpaxExecutor

/**
 * Provides the MyTrades screen.
 */
interface IMyTradesScreenProvider {
    @Composable
    fun provideScreen(
        fragment: SingleActivityComposeFragment,
        executor: IpaxExecutor,
    )
}
