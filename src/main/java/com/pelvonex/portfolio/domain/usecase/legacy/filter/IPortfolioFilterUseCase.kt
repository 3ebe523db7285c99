/*
 * Common filter contract combining a symbol selection and a date range, each exposed as an
 * observable stream. Because it extends IAccountScopedCachingRepository, implementations also take
 * part in account-scoped caching.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.filter

import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * This interface controls legacy common filter use case for portfolio use cases.
 * */
interface IPortfolioFilterUseCase : IAccountScopedCachingRepository {

    fun applySymbolsFilter(symbolsKey: List<SymbolKey>): Completable
    fun setDateRange(dateRange: DateRange)

    fun observeDateRange(): Observable<DateRange>
    fun observeSelectedSymbols(): Observable<List<SymbolKey>>

    fun resetFilters()
}
