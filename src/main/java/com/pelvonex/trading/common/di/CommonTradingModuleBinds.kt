/*
 * Binds six trading interfaces to their internal implementations, so callers inject only the
 * interfaces while the classes stay internal to this module. Dagger generates the delegation for
 * each abstract @Binds method, and instances come from each implementation's own @Inject
 * constructor. No scope annotation appears on these bindings, so whether one instance is shared
 * depends on the implementation class.
 */
package com.pelvonex.trading.common.di

import com.pelvonex.trading.common.IGetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.common.IGetConfirmTransactionsByOrderId
import com.pelvonex.trading.common.IGetConfirmTransactionsByPositionId
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.common.ITradingLogCreator
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.trading.common.confirmtransactions.GetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.common.confirmtransactions.GetConfirmTransactionsByOrderId
import com.pelvonex.trading.common.confirmtransactions.GetConfirmTransactionsByPositionId
import com.pelvonex.trading.common.errorhandle.HandleInternalError
import com.pelvonex.trading.common.logs.TradingLogCreator
import com.pelvonex.trading.common.submanager.TradingSubManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sub-manager keeps order requests alive beyond any screen, so the common trading bindings
 * live in SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class CommonTradingModuleBinds {
    /**
     * The parameter type is what Dagger builds and the return type is the key consumers request; a
     * second binding for the same interface in this component would fail at compile time.
     */
    @Binds
    abstract fun bindGetConfirmTransactionsByInstrumentId(impl: GetConfirmTransactionsByInstrumentId): IGetConfirmTransactionsByInstrumentId

    @Binds
    abstract fun bindGetConfirmTransactionsByOrderId(impl: GetConfirmTransactionsByOrderId): IGetConfirmTransactionsByOrderId

    @Binds
    abstract fun bindGetConfirmTransactionsByPositionId(impl: GetConfirmTransactionsByPositionId): IGetConfirmTransactionsByPositionId

    @Binds
    abstract fun bindHandleInternalError(impl: HandleInternalError): IHandleInternalError

    @Binds
    abstract fun bindTradingLogCreator(impl: TradingLogCreator): ITradingLogCreator

    @Binds
    abstract fun bindTradingSubManager(impl: TradingSubManager): ITradingSubManager
}
