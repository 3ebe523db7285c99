/*
 * Maps interfaces to implementations for order confirmation: the volume cache, the redirects into
 * confirmation for each order action, the confirmation data preparers, analytics and two order
 * confirmers. Each @Binds has no body, so Dagger builds the implementation through its own
 * injection and hands it out wherever the interface is requested. @Binds adds no scope, so whether
 * an instance is shared depends on the implementation class. The two confirmers share
 * IConfirmOrder and are told apart only by @Named keys taken from the companion constants.
 */
package com.pelvonex.trading.orderconfirmation.di

import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.pending.IPrepareConfirmationDataModifyPending
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.IPrepareConfirmationDataClosePositions
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.PrepareConfirmationDataClosePositions
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder.IPrepareConfirmationDataNew
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder.PrepareConfirmationDataNew
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.positions.IPrepareConfirmationDataModifyPositions
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.pending.PrepareConfirmationDataModifyPending
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions.PrepareConfirmationDataModifyPositions
import com.pelvonex.trading.orderconfirmation.data.amountinvestment.VolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.IRedirectToConfirmationAddLimitOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.RedirectToConfirmationAddLimitOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.RedirectToConfirmationAddMarketOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.IRedirectToConfirmationAddStopOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.RedirectToConfirmationAddStopOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially.IRedirectToConfirmationClosePartially
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially.RedirectToConfirmationClosePartially
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions.IRedirectToConfirmationClosePositions
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions.RedirectToConfirmationClosePositions
import com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders.IRedirectToConfirmationDeleteOrders
import com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders.RedirectToConfirmationDeleteOrders
import com.pelvonex.trading.cash.domain.usecase.orderconfirmation.ConfirmCashOrder
import com.pelvonex.trading.cfd.domain.usecase.orderconfirmation.ConfirmCfdOrder
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.IConfirmOrder
import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics
import com.pelvonex.trading.orderconfirmation.ui.analytics.OrderConfirmationAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * The volume cache is shared by the order screens and the confirmation screen, so these bindings
 * live in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrderConfirmationModuleBinds {
    @Binds
    abstract fun bindVolumeCacheRepository(impl: VolumeCacheRepository): IVolumeCacheRepository

    /**
     * Callers of the redirect interfaces depend only on the interface, so the implementation can
     * be swapped here without touching them.
     */
    @Binds
    abstract fun bindRedirectToConfirmationAddLimitOrder(impl: RedirectToConfirmationAddLimitOrder): IRedirectToConfirmationAddLimitOrder

    @Binds
    abstract fun bindRedirectToConfirmationAddMarketOrder(impl: RedirectToConfirmationAddMarketOrder): IRedirectToConfirmationAddMarketOrder

    @Binds
    abstract fun bindRedirectToConfirmationAddStopOrder(impl: RedirectToConfirmationAddStopOrder): IRedirectToConfirmationAddStopOrder

    @Binds
    abstract fun bindRedirectToConfirmationClosePartially(impl: RedirectToConfirmationClosePartially): IRedirectToConfirmationClosePartially

    @Binds
    abstract fun bindRedirectToConfirmationClosePositions(impl: RedirectToConfirmationClosePositions): IRedirectToConfirmationClosePositions

    @Binds
    abstract fun bindRedirectToConfirmationDeleteOrders(impl: RedirectToConfirmationDeleteOrders): IRedirectToConfirmationDeleteOrders

    /**
     * The interface comes from the legacy order confirmation package but the implementation from
     * this one, so callers of the legacy interface get this module's preparer; the positions
     * binding below works the same way.
     */
    @Binds
    abstract fun bindPrepareConfirmationDataModifyPending(impl: PrepareConfirmationDataModifyPending): IPrepareConfirmationDataModifyPending

    @Binds
    abstract fun bindPrepareConfirmationDataModifyPositions(impl: PrepareConfirmationDataModifyPositions): IPrepareConfirmationDataModifyPositions

    @Binds
    abstract fun bindOrderConfirmationAnalytics(impl: OrderConfirmationAnalytics): IOrderConfirmationAnalytics

    @Binds
    @Named(CASH_CONFIRM_ORDER)
    abstract fun bindConfirmCashOrder(impl: ConfirmCashOrder): IConfirmOrder

    /**
     * This binds the same interface as the cash binding, so without distinct names Dagger would
     * report a duplicate binding for IConfirmOrder.
     */
    @Binds
    @Named(CFD_CONFIRM_ORDER)
    abstract fun bindConfirmCfdOrder(impl: ConfirmCfdOrder): IConfirmOrder

    companion object {
        const val CASH_CONFIRM_ORDER = "cashConfirmOrder"
        const val CFD_CONFIRM_ORDER = "cfdConfirmOrder"
    }

    /**
     * Unlike the modify preparers above, both this interface and its implementation come from the
     * legacy package.
     */
    @Binds
    abstract fun bindPrepareConfirmationDataClosePositions(impl: PrepareConfirmationDataClosePositions): IPrepareConfirmationDataClosePositions

    @Binds
    abstract fun bindPrepareConfirmationDataNew(impl: PrepareConfirmationDataNew): IPrepareConfirmationDataNew
}
