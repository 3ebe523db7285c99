package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.runtime.Composable
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

/**
 * Holds one preview lambda per page state, created once when the object is first used.
 */
object ComposableSingletons {
    object InternalTransfersPageKt {
        @JvmField
        val contentPreview: @Composable () -> Unit =
            {
                InternalTransfersPage(
                    InternalTransfersState.Content(
                        TradingAccounts(true, true, true, true, true, emptyList()),
                        TradingAccount(123456L, "EUR", 1000L, 1000L, true, true, true, true),
                        TradingAccount(123456L, "EUR", 1000L, 1000L, true, true, true, true)
                    ),
                    InternalTransfersEffect.None,
                    {}
                )
            }

        /**
         * The remaining previews cover the non-content states, each with no effect and a no-op
         * handler.
         */
        @JvmField
        val loadingPreview: @Composable () -> Unit =
            { InternalTransfersPage(InternalTransfersState.Loading, InternalTransfersEffect.None, {}) }

        @JvmField
        val transferUnavailablePreview: @Composable () -> Unit =
            { InternalTransfersPage(InternalTransfersState.TransferUnavailable, InternalTransfersEffect.None, {}) }

        @JvmField
        val notEnoughAccountsPreview: @Composable () -> Unit =
            { InternalTransfersPage(InternalTransfersState.NotEnoughAccounts, InternalTransfersEffect.None, {}) }

        @JvmField
        val errorPreview: @Composable () -> Unit =
            { InternalTransfersPage(InternalTransfersState.Error, InternalTransfersEffect.None, {}) }
    }
}
