/*
 * Holds four composable lambdas, each rendering DashboardScreen with a fixed DashboardState and an
 * onEvent that ignores every event. Each lambda sets the three Resource fields of the state
 * independently, so together they cover loading, loaded, partly failed and fully failed screens,
 * while refreshIndicatorState stays Default in all four.
 */
package com.pelvonex.eWallet.ui.dashboard

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

/**
 * All three resources are Loading, so balances, transactions and currencies show their loading
 * state together.
 */
internal var loadingDashboardPreview: @Composable () -> Unit = @Composable {
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Loading,
            transactions = Resource.Loading,
            availableAccountCurrencies = Resource.Loading,
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Balances succeed with an empty list and a null totalBalance, and currencies hold two codes, but
 * transactions remain Loading.
 */
internal var loadedDashboardPreview: @Composable () -> Unit = @Composable {
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Success(
                data = AccountBalances(
                    list = persistentListOf(),
                    totalBalance = null,
                )
            ),
            transactions = Resource.Loading,
            availableAccountCurrencies = Resource.Success(
                data = persistentListOf(
                    "PLN",
                    "USD",
                ),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Matches the loaded case except that transactions fail with a bare Exception, so only that part
 * shows an error.
 */
internal var historicalRatesErrorDashboardPreview: @Composable () -> Unit = @Composable {
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Success(
                data = AccountBalances(
                    list = persistentListOf(),
                    totalBalance = null,
                )
            ),
            transactions = Resource.Error(error = Exception()),
            availableAccountCurrencies = Resource.Success(
                data = persistentListOf(
                    "PLN",
                    "USD",
                ),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Every resource is an Error, each with its own Exception instance.
 */
internal var errorDashboardPreview: @Composable () -> Unit = @Composable {
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Error(error = Exception()),
            transactions = Resource.Error(error = Exception()),
            availableAccountCurrencies = Resource.Error(error = Exception()),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}
