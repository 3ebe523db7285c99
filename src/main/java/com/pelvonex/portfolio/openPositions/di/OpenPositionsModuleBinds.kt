/*
 * Tells Hilt which implementation class to supply for each of seven feature interfaces, from the
 * mapper and repository through the use cases to UI state mapping and stepper handling. The module
 * is installed in SingletonComponent, so these bindings can be injected anywhere in the app.
 * @Binds only aliases an interface to its implementation, so whether one instance is shared
 * depends on each implementation's own scope annotation, not on this module. Each implementation
 * needs an injectable constructor or its own binding for the graph to build.
 */
package com.pelvonex.portfolio.openPositions.di

import com.pelvonex.portfolio.data.position.repository.InstrumentPositionGroupRepository
import com.pelvonex.portfolio.openPositions.IManagePositionsUseCase
import com.pelvonex.portfolio.openPositions.data.mapper.IOpenPositionsMapper
import com.pelvonex.portfolio.openPositions.data.mapper.OpenPositionsMapper
import com.pelvonex.portfolio.openPositions.data.repository.IInstrumentPositionGroupRepository
import com.pelvonex.portfolio.openPositions.domain.usecase.IObserveInstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.domain.usecase.ManagePositionsUseCase
import com.pelvonex.portfolio.openPositions.domain.usecase.ObserveInstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.GetInstrumentOpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.IGetInstrumentOpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.mapper.IMapPositionGroupToInstrumentState
import com.pelvonex.portfolio.openPositions.ui.mapper.MapPositionGroupToInstrumentState
import com.pelvonex.portfolio.openPositions.ui.stepper.IStepperHandler
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the open positions feature.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class OpenPositionsModuleBinds {
    @Binds
    internal abstract fun bindOpenPositionsMapper(impl: OpenPositionsMapper): IOpenPositionsMapper

    /**
     * The repository implementation comes from a shared position data package, while its interface
     * belongs to this feature.
     */
    @Binds
    internal abstract fun bindInstrumentPositionGroupRepository(impl: InstrumentPositionGroupRepository): IInstrumentPositionGroupRepository

    @Binds
    abstract fun bindObserveInstrumentPositionGroup(impl: ObserveInstrumentPositionGroup): IObserveInstrumentPositionGroup

    /**
     * The interface lives in the feature's root package, not beside its implementation in
     * domain.usecase.
     */
    @Binds
    abstract fun bindManagePositionsUseCase(impl: ManagePositionsUseCase): IManagePositionsUseCase

    @Binds
    internal abstract fun bindStepperHandler(impl: StepperHandler): IStepperHandler

    @Binds
    abstract fun bindGetInstrumentOpenPositionsState(impl: GetInstrumentOpenPositionsState): IGetInstrumentOpenPositionsState

    @Binds
    abstract fun bindMapPositionGroupToInstrumentState(impl: MapPositionGroupToInstrumentState): IMapPositionGroupToInstrumentState
}
