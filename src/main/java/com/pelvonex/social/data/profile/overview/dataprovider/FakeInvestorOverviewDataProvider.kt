/*
 * Supplies a canned InvestorOverview through the same Single-based contract as the network
 * provider, so screens can run without the service. The 100 daily points and the fixed risk,
 * trade, drawdown, ticker and allocation figures are built inside the Single only when it is
 * subscribed.
 */
package com.pelvonex.social.data.profile.overview.dataprovider

import com.pelvonex.social.domain.model.overview.AssetAllocation
import com.pelvonex.social.domain.model.overview.DailyReturnValue
import com.pelvonex.social.domain.model.overview.InvestorOverview
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Singleton
class FakeInvestorOverviewDataProvider : IInvestorOverviewDataProvider {

    override fun getInvestorOverview(investorId: Long): Single<InvestorOverview> {
        // Read once per call, outside fromCallable, so every subscription to the returned Single
        // shares this same base time.
        val now = System.currentTimeMillis()
        return Single.fromCallable { buildFakeOverview(now) }
    }

    companion object {
        private fun buildFakeOverview(now: Long) = InvestorOverview(
            dailyReturnValues = (1..100)
                .map {
                    // Day n lies n days after now with value n; for n = 3 that gives now +
                    // 259,200,000 ms and a value of 3.
                    DailyReturnValue(
                        timestamp = now + it * TimeUnit.DAYS.toMillis(1),
                        value = it.toBigDecimal()
                    )
                }
                .toImmutableList(),
            riskScore = 10,
            avgTrades = 12,
            maxDrawdownPercent = BigDecimal.TEN,
            instrumentTickers = persistentListOf("EURUSD"),
            assetAllocations = persistentListOf(
                AssetAllocation("STC", BigDecimal(51)),
                AssetAllocation("ETF", BigDecimal(25)),
                AssetAllocation("FX", BigDecimal(24))
            ),
            returnRate = BigDecimal.TEN
        )
    }
}
