/*
 * Binds three use case interfaces to their implementations in the singleton component: the
 * position group and order group observers and the date range getter.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.portfolio.domain.order.ObserveOrderGroups
import com.pelvonex.portfolio.domain.usecase.legacy.filter.GetCustomDateRangeUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase
import com.pelvonex.portfolio.domain.usecase.position.ObservePositionGroups
import com.pelvonex.portfolio.openPositions.domain.usecase.IObservePositionGroups
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindObservePositionGroups(impl: ObservePositionGroups): IObservePositionGroups

    @Binds
    abstract fun bindObserveOrderGroups(impl: ObserveOrderGroups): IObserveOrderGroups

    /**
     * IGetDateRangeUseCase always resolves to the custom date range implementation from the legacy
     * filter package; using any other implementation means changing this line.
     */
    @Binds
    abstract fun bindGetDateRangeUseCase(impl: GetCustomDateRangeUseCase): IGetDateRangeUseCase

}
