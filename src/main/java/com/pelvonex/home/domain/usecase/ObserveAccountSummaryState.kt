/*
 * Exposes balance summaries as a coroutine Flow of AccountSummaryState. The Rx stream from
 * observeBalanceSummary is bridged with asFlow, each item is mapped, and consecutive equal states
 * are dropped.
 */
package com.pelvonex.home.domain.usecase

import com.pelvonex.home.ui.mapper.MapBalanceSummaryToAccountSummaryState
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asFlow
import javax.inject.Inject

internal class ObserveAccountSummaryState @Inject constructor(
    private val observeBalanceSummary: IObserveBalanceSummary,
    private val mapBalanceSummaryToAccountSummaryState: MapBalanceSummaryToAccountSummaryState,
) {

    operator fun invoke(): Flow<AccountSummaryState> {
        return observeBalanceSummary.invoke()
            .asFlow()
            .map {
                mapBalanceSummaryToAccountSummaryState.map(it)
            }
            .distinctUntilChanged()
    }
}
