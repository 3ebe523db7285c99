/*
 * Maps each of three view mapper interfaces to its concrete class, so anything asking for an
 * interface gets the implementation without a hand-written provider method.
 */
package com.pelvonex.internalTransfers.di

import com.pelvonex.internalTransfers.ui.changeAccount.ChangeAccountBottomSheetViewMapper
import com.pelvonex.internalTransfers.ui.changeAccount.IChangeAccountBottomSheetViewMapper
import com.pelvonex.internalTransfers.ui.transferSummary.ITransferSummaryViewMapper
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryViewMapper
import com.pelvonex.internalTransfers.ui.transfers.IInternalTransfersViewMapper
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * View mapper bindings installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ViewMapperModuleBinds {
    @Binds
    abstract fun bindInternalTransfersViewMapper(impl: InternalTransfersViewMapper): IInternalTransfersViewMapper

    @Binds
    abstract fun bindTransferSummaryViewMapper(impl: TransferSummaryViewMapper): ITransferSummaryViewMapper

    @Binds
    abstract fun bindChangeAccountBottomSheetViewMapper(impl: ChangeAccountBottomSheetViewMapper): IChangeAccountBottomSheetViewMapper
}
