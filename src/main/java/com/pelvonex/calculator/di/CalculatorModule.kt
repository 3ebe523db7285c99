/*
 * Installed in the singleton component, so every consumer in the app's dependency graph resolves
 * these interfaces to the classes listed here. Each mapping only picks the type to supply; each
 * class is built through its own injectable constructor.
 */
package com.pelvonex.calculator.di

import com.pelvonex.calculator.data.OpenPositionsRepository
import com.pelvonex.calculator.domain.contract.CalculateContractValue
import com.pelvonex.calculator.domain.contract.GetInstrumentContractPrice
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.calculator.domain.contract.IGetInstrumentContractPrice
import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.freeFloat.FreeFloatCalculatorXapi
import com.pelvonex.calculator.domain.freeFloat.IFreeFloatCalculatorXapi
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.mapper.MapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the calculator's own implementations, which are internal to it, to their interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CalculatorModule {

    @Binds
    abstract fun bindOpenPositionsRepository(repository: OpenPositionsRepository): IOpenPositionsRepository

    @Binds
    abstract fun bindCalculateContractValue(useCase: CalculateContractValue): ICalculateContractValue

    @Binds
    abstract fun bindGetInstrumentContractPrice(useCase: GetInstrumentContractPrice): IGetInstrumentContractPrice

    @Binds
    abstract fun bindFreeFloatCalculatorXapi(calculator: FreeFloatCalculatorXapi): IFreeFloatCalculatorXapi

    @Binds
    abstract fun bindMapToMarketStateFromSessionType(
        mapper: MapToMarketStateFromSessionType
    ): IMapToMarketStateFromSessionType

    /**
     * BigDecimalFlowFactory is a Dagger assisted factory. Callers inject the interface factory and
     * pass a zone list to create each BigDecimalFlow, because the zones are an assisted argument
     * that cannot come from the graph.
     */
    @Binds
    abstract fun bindBigDecimalFlowFactory(
        factory: BigDecimalFlow.BigDecimalFlowFactory
    ): IBigDecimalFlow.IBigDecimalFlowFactory
}
