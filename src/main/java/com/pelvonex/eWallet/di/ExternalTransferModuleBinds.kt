/*
 * Hilt bindings for the external transfer flow. The account-change event distributor and the
 * transfer request executor interfaces resolve to their concrete classes for the singleton
 * component.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.ui.externalTransfer.distributor.ExternalTransferAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.ExternalTransferRequestExecutor
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.IExternalTransferRequestExecutor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ExternalTransferModuleBinds {

    /**
     * Shares its method name with the binding in ExchangeModuleBinds. Hilt keys bindings by return
     * type, not by method name, so the two do not clash.
     */
    @Binds
    abstract fun bindAccountChangeEventDistributor(
        distributor: ExternalTransferAccountChangeEventDistributor,
    ): IExternalTransferAccountChangeEventDistributor

    @Binds
    abstract fun bindExternalTransferRequestExecutor(executor: ExternalTransferRequestExecutor): IExternalTransferRequestExecutor
}
