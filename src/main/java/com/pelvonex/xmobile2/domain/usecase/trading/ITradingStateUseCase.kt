package com.pelvonex.xmobile2.domain.usecase.trading

import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import kotlinx.coroutines.flow.Flow

interface ITradingStateUseCase {

    /**
     * JvmSuppressWildcards makes Java callers see Flow<Object> instead of a wildcard type.
     */
    fun observeState(): Flow<@JvmSuppressWildcards Any?>

    suspend fun navigateTo(page: TradingDirection.Page)

    suspend fun selectTab(tabId: Int)
}
