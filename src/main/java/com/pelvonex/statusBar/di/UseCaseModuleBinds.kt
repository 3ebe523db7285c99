/*
 * Publishes the status-bar use cases under the interfaces that other code injects. Most of these
 * interfaces come from the statusBarCommon package; the analytics use case is the module-local
 * one.
 */
package com.pelvonex.statusBar.di

import com.pelvonex.statusBar.domain.usecase.analytics.IStatusAnalyticsUseCase
import com.pelvonex.statusBar.domain.usecase.analytics.StatusAnalyticsUseCase
import com.pelvonex.statusBar.domain.usecase.balanceSummary.ObserveBalanceSummary
import com.pelvonex.statusBar.domain.usecase.balanceSummary.RefreshBalanceSummary
import com.pelvonex.statusBar.domain.usecase.balanceSummary.SetBalanceError
import com.pelvonex.statusBar.domain.usecase.freeFunds.ObserveFreeFundsUseCase
import com.pelvonex.statusBar.domain.usecase.getStatus.GetAccountStatus
import com.pelvonex.statusBarCommon.IGetAccountStatus
import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary
import com.pelvonex.statusBarCommon.ISetBalanceError
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UseCaseModuleBinds {
    // Use cases - Binds
    @Binds
    internal abstract fun bindObserveBalanceSummary(impl: ObserveBalanceSummary): IObserveBalanceSummary

    @Binds
    internal abstract fun bindRefreshBalanceSummary(impl: RefreshBalanceSummary): IRefreshBalanceSummary

    @Binds
    internal abstract fun bindSetBalanceError(impl: SetBalanceError): ISetBalanceError

    @Binds
    internal abstract fun bindObserveFreeFundsUseCase(impl: ObserveFreeFundsUseCase): IObserveFreeFundsUseCase

    @Binds
    internal abstract fun bindGetAccountStatus(impl: GetAccountStatus): IGetAccountStatus

    @Binds
    internal abstract fun bindStatusAnalyticsUseCase(impl: StatusAnalyticsUseCase): IStatusAnalyticsUseCase
}
