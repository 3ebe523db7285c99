/*
 * Maps the status-bar UI interfaces to their implementations for the app-wide Hilt graph: the
 * analytics type and the three observe-state types.
 */
package com.pelvonex.statusBar.di

import com.pelvonex.statusBar.ui.analytics.IStatusAnalytics
import com.pelvonex.statusBar.ui.analytics.StatusAnalytics
import com.pelvonex.statusBar.ui.balanceSummary.IObserveBalanceSummaryState
import com.pelvonex.statusBar.ui.balanceSummary.ObserveBalanceSummaryState
import com.pelvonex.statusBar.ui.intelligentButton.IObserveIntelligentButtonState
import com.pelvonex.statusBar.ui.intelligentButton.ObserveIntelligentButtonState
import com.pelvonex.statusBar.ui.statusButton.IObserveStatusButtonState
import com.pelvonex.statusBar.ui.statusButton.ObserveStatusButtonState
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class StatusModuleBinds {
    /**
     * StatusAnalytics is what StatusAnalyticsUseCase calls to record the first deposit, so
     * changing this binding changes where that event goes.
     */
    @Binds
    internal abstract fun bindStatusAnalytics(impl: StatusAnalytics): IStatusAnalytics

    @Binds
    internal abstract fun bindObserveBalanceSummaryState(impl: ObserveBalanceSummaryState): IObserveBalanceSummaryState

    @Binds
    internal abstract fun bindObserveIntelligentButtonState(impl: ObserveIntelligentButtonState): IObserveIntelligentButtonState

    @Binds
    internal abstract fun bindObserveStatusButtonState(impl: ObserveStatusButtonState): IObserveStatusButtonState
}
