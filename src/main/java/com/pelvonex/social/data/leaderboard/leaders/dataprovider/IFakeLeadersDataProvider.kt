/*
 * Produces made-up Investor pages instead of calling a server, returning them after a fixed
 * one-second delay. Each page is numbered from the offset and named after the sorting, so paging
 * and sort changes show up in the results without any backend.
 */
package com.pelvonex.social.data.leaderboard.leaders.dataprovider

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.collections.immutable.persistentListOf

// Upper bound of fake leaders generated per request
private const val FAKE_ITEMS_COUNT = 54

@Singleton
internal class IFakeLeadersDataProvider : ILeadersDataProvider {
    /**
     * Builds min(FAKE_ITEMS_COUNT, limit) investors with ids offset+1 up to offset+count. For
     * example, limit 20 and offset 40 give ids 41 to 60, each named the sorting's name followed by
     * its id. A limit of 0 or less gives an empty range and so an empty list.
     */
    private fun createFakeLeaders(
        limit: Int,
        offset: Int,
        sorting: InvestorSorting
    ) = ((1..FAKE_ITEMS_COUNT.coerceAtMost(limit))
        .map { id ->
            val globalId = id + offset
            Investor(
                globalId.toLong(),
                "${sorting.name}$globalId",
                "https://logos.broker.example/gold.png",
                persistentListOf(
                    "GOLD", "SILVER", "EURUSD", "PALLADIUM"
                ),
                1,
                BigDecimal("0"),
                true
            )
        })
    override fun getLeaders(
        offset: Int,
        limit: Int,
        investorSorting: InvestorSorting
    ): Single<List<Investor>> {
        // The list is built on subscription, and delay without a scheduler argument emits it on
        // RxJava's computation scheduler one second later.
        return Single.fromCallable { createFakeLeaders(limit, offset, investorSorting) }
            .delay(1000, TimeUnit.MILLISECONDS)
    }
}
