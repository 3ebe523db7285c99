/*
 * Exposes the balance-summary repository and refresh controller through their interfaces in the
 * singleton component, so use cases can inject IBalanceSummaryRefreshController without naming its
 * implementation.
 */
package com.pelvonex.statusBar.di

import com.pelvonex.statusBar.data.balanceSummary.repository.BalanceSummaryRefreshController
import com.pelvonex.statusBar.data.balanceSummary.repository.BalanceSummaryRepository
import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController
import com.pelvonex.statusBar.domain.repository.IBalanceSummaryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryModuleBinds {
    @Binds
    internal abstract fun bindBalanceSummaryRepository(impl: BalanceSummaryRepository): IBalanceSummaryRepository

    /**
     * A second binding for this interface in the same component would fail the Dagger build.
     */
    @Binds
    internal abstract fun bindBalanceSummaryRefreshController(impl: BalanceSummaryRefreshController): IBalanceSummaryRefreshController
}
