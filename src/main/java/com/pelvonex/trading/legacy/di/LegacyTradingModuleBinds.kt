/*
 * Maps each legacy trading interface to its concrete class, so Hilt can satisfy constructor
 * parameters typed by the interface. Each abstract method is a Dagger @Binds declaration: it is
 * never called at runtime. Instead, Dagger wires requests for the return type to the parameter
 * type at compile time. Each implementation therefore needs its own injectable constructor. Its
 * lifetime comes from that class's own scope annotation, because @Binds adds no scope.
 */
package com.pelvonex.trading.legacy.di

import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IGetSideLabelByTradeType
import com.pelvonex.trading.legacy.IGetTrailingStopOffset
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType
import com.pelvonex.trading.legacy.IMapToOperationCodeFromButtonState
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.calculatedvolume.data.repository.CalculatedVolumeRepository
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculator.position.PositionDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculatedvolume.domain.ICalculatedVolumeRepository
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.GetCalculatedVolume
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import com.pelvonex.trading.legacy.executor.IOrderExecutor
import com.pelvonex.trading.legacy.executor.OrderExecutor
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase
import com.pelvonex.trading.legacy.operationcode.OperationCodeTranslationUseCase
import com.pelvonex.trading.legacy.service.IOrdersService
import com.pelvonex.trading.legacy.service.OrdersService
import com.pelvonex.trading.legacy.usecase.DetermineOrderForValue
import com.pelvonex.trading.legacy.usecase.GetSideLabelByTradeType
import com.pelvonex.trading.legacy.usecase.GetTrailingStopOffset
import com.pelvonex.trading.legacy.usecase.MapToOpenPriceByTradeType
import com.pelvonex.trading.legacy.usecase.MapToOperationCodeFromButtonState
import com.pelvonex.trading.legacy.usecase.OpenNewOrder
import com.pelvonex.trading.legacy.usecase.OrdersInternalInAppUseCase
import com.pelvonex.trading.legacy.usecase.OrdersUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The order service and the in-app order messages are app-wide singletons, so the legacy trading
 * bindings live in SingletonComponent, where every screen can reach them.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LegacyTradingModuleBinds {
    /**
     * Any class that asks for IOrdersUseCase gets OrdersUseCase. A second binding for the same
     * interface anywhere in SingletonComponent is a duplicate-binding compile error, so replacing
     * an implementation means editing this line, not adding another.
     */
    @Binds
    abstract fun bindOrdersUseCase(impl: OrdersUseCase): IOrdersUseCase

    /**
     * This binding is unscoped, so each injection site gets a new OrdersService unless that class
     * is itself annotated with a scope.
     */
    @Binds
    abstract fun bindOrdersService(impl: OrdersService): IOrdersService

    /**
     * The parameter type must be a subtype of the return type; Dagger rejects the module at
     * compile time otherwise.
     */
    @Binds
    abstract fun bindOrderExecutor(impl: OrderExecutor): IOrderExecutor

    @Binds
    abstract fun bindOpenNewOrder(impl: OpenNewOrder): IOpenNewOrder

    @Binds
    abstract fun bindOrdersInternalInAppUseCase(impl: OrdersInternalInAppUseCase): IOrdersInternalInAppUseCase

    /**
     * The interface lives in the domain package and the implementation in the data package, and in
     * this module this line is what connects the two.
     */
    @Binds
    abstract fun bindCalculatedVolumeRepository(impl: CalculatedVolumeRepository): ICalculatedVolumeRepository

    @Binds
    abstract fun bindGetCalculatedVolume(impl: GetCalculatedVolume): IGetCalculatedVolume

    @Binds
    abstract fun bindOperationCodeTranslationUseCase(impl: OperationCodeTranslationUseCase): IOperationCodeTranslationUseCase

    @Binds
    abstract fun bindDetermineOrderForValue(impl: DetermineOrderForValue): IDetermineOrderForValue

    @Binds
    abstract fun bindGetSideLabelByTradeType(impl: GetSideLabelByTradeType): IGetSideLabelByTradeType

    @Binds
    abstract fun bindGetTrailingStopOffset(impl: GetTrailingStopOffset): IGetTrailingStopOffset

    @Binds
    abstract fun bindMapToOpenPriceByTradeType(impl: MapToOpenPriceByTradeType): IMapToOpenPriceByTradeType

    @Binds
    abstract fun bindMapToOperationCodeFromButtonState(impl: MapToOperationCodeFromButtonState): IMapToOperationCodeFromButtonState

    /**
     * Only the calculator factory interfaces are bound in this module, not calculator types.
     */
    @Binds
    abstract fun bindOrderDetailsCalculatorFactory(impl: OrderDetailsCalculatorFactory): IOrderDetailsCalculatorFactory

    @Binds
    abstract fun bindPositionDetailsCalculatorFactory(impl: PositionDetailsCalculatorFactory): IPositionDetailsCalculatorFactory
}
