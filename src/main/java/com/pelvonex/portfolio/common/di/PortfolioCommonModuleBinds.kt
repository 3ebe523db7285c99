/*
 * Tells Hilt which concrete class to inject wherever one of four interfaces (two repositories, two
 * mappers) is requested. Dagger generates the bodies of these abstract methods, so each
 * implementation must itself be obtainable from the graph.
 */
package com.pelvonex.portfolio.common.di

import com.pelvonex.portfolio.common.IMapToMarketState
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.data.repository.SelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.SelectedItemsRepository
import com.pelvonex.portfolio.common.ui.mapper.IPositionSideMapper
import com.pelvonex.portfolio.common.ui.mapper.MapToMarketState
import com.pelvonex.portfolio.common.ui.mapper.PositionSideMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes the bindings available app-wide, but it does not by
 * itself make the implementations singletons.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PortfolioCommonModuleBinds {
    @Binds
    internal abstract fun bindSelectedItemsRepository(impl: SelectedItemsRepository): ISelectedItemsRepository

    @Binds
    internal abstract fun bindSelectedInstrumentRepository(impl: SelectedInstrumentRepository): ISelectedInstrumentRepository

    /**
     * Unlike the other bindings, this one is public, so code outside this Kotlin module can
     * reference it.
     */
    @Binds
    abstract fun bindMapToMarketState(impl: MapToMarketState): IMapToMarketState

    @Binds
    internal abstract fun bindPositionSideMapper(impl: PositionSideMapper): IPositionSideMapper
}
