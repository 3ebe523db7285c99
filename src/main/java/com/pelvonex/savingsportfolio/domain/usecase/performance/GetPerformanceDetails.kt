/*
 * Loads the period performance of a plan through the authorized performance service and maps the
 * answer to the domain model. It remembers only the last successful answer together with the four
 * request values, and hands that back without a call when the same values are asked for again and
 * isReload is false.
 */
package com.pelvonex.savingsportfolio.domain.usecase.performance

import com.pelvonex.savingsportfolio.data.mapper.toPeriodPerformanceDetails
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.IAccountPerformanceServiceProvider
import com.pelvonex.savingsportfolio.domain.model.PeriodPerformanceDetails
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The plan's performance between two dates (epoch milliseconds), counted from its first deposit.
 * The last answer is kept for the same request; a reload asks the server again.
 */
class GetPerformanceDetails @Inject constructor(
    private val serviceProvider: IAccountPerformanceServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) {
    private var cached: Pair<List<Long>, PeriodPerformanceDetails>? = null

    fun execute(
        planId: Int,
        fromDateTime: Long,
        toDateTime: Long,
        firstDepositDateTime: Long,
        isReload: Boolean,
    ): Single<PeriodPerformanceDetails> {
        // For execute(7, 1000, 2000, 500, false) the key is [7, 1000, 2000, 500]; an identical
        // second call returns the cached details.
        val key = listOf(planId.toLong(), fromDateTime, toDateTime, firstDepositDateTime)
        val last = cached
        if (!isReload && last != null && last.first == key) return Single.just(last.second)
        // The cache is written only on success, so a failed request leaves the previous answer in
        // place.
        return serviceProvider.withAuthorizedUnaryService(
            { getPeriodPerformanceDetails(it) },
            requestFactory.buildGetPeriodPerformanceDetailsRequest(planId, fromDateTime, toDateTime, firstDepositDateTime),
        ).map { it.toPeriodPerformanceDetails() }
            .doOnSuccess { cached = key to it }
    }
}
