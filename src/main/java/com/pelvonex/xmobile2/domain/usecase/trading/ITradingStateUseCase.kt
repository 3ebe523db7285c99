/*
 * Contract for the trading pager: observe its state as a flow, and change the selected tab by id
 * or by navigation page.
 */
package com.pelvonex.xmobile2.domain.usecase.trading

import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.xmobile2.ui.trading.groups.TradingViewPagerState
import kotlinx.coroutines.flow.Flow

interface ITradingStateUseCase {

    fun getPagerState(): Flow<TradingViewPagerState>

    suspend fun navigateTo(page: TradingDirection.Page)

    suspend fun selectTab(tabId: Int)
}
