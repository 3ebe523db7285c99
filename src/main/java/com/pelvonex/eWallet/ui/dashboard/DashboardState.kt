package com.pelvonex.eWallet.ui.dashboard

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * Each of the three data sets is held as its own Resource.
 */
data class DashboardState(
    val accountBalances: Resource,
    val transactions: Resource,
    val availableAccountCurrencies: Resource,
    val refreshIndicatorState: RefreshIndicatorState,
) : MviState
