package com.pelvonex.eWallet.ui.dashboard

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

/**
 * Every resource is Loading, and onIntent ignores all intents, so nothing on this screen reacts.
 */
internal var loadingDashboardPreview: @Composable () -> Unit = @Composable {
    dashboardScreen(
        state = DashboardState(
            balances = Resource.Loading,
            historicalRates = Resource.Loading,
            assets = Resource.Loading,
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onIntent = {},
    )
}

/**
 * Balances hold no accounts and a null total, while historical rates stay Loading.
 */
internal var loadedDashboardPreview: @Composable () -> Unit = @Composable {
    dashboardScreen(
        state = DashboardState(
            balances = Resource.Success(
                data = AccountBalances(
                    accounts = persistentListOf(),
                    total = null,
                )
            ),
            historicalRates = Resource.Loading,
            assets = Resource.Success(
                data = persistentListOf(
                    "PLN",
                    "USD",
                ),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onIntent = {},
    )
}

/**
 * Only historical rates fail here; balances and assets load, so that error shows apart from the
 * others.
 */
internal var historicalRatesErrorDashboardPreview: @Composable () -> Unit = @Composable {
    dashboardScreen(
        state = DashboardState(
            balances = Resource.Success(
                data = AccountBalances(
                    accounts = persistentListOf(),
                    total = null,
                )
            ),
            historicalRates = Resource.Error(cause = Exception()),
            assets = Resource.Success(
                data = persistentListOf(
                    "PLN",
                    "USD",
                ),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onIntent = {},
    )
}

/**
 * All three resources fail at once, showing the screen with no data.
 */
internal var errorDashboardPreview: @Composable () -> Unit = @Composable {
    dashboardScreen(
        state = DashboardState(
            balances = Resource.Error(cause = Exception()),
            historicalRates = Resource.Error(cause = Exception()),
            assets = Resource.Error(cause = Exception()),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onIntent = {},
    )
}
