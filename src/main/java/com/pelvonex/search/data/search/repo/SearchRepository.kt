/*
 * Implements ISearchRepository by handing the query and executor straight to the injected
 * ISearchDataProvider and returning its list; it adds no caching, validation or mapping.
 */
package com.pelvonex.search.data.search.repo

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.search.data.search.dataprovider.ISearchDataProvider
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.search.exception.QueryTooShortException
import com.pelvonex.search.exception.UnknownInstrumentSearchException

internal class SearchRepository @Inject constructor(
    private val dataProvider: ISearchDataProvider
) : ISearchRepository {

    /**
     * There is no catch here, so any exception from the data provider reaches the caller
     * unchanged.
     */
    @Throws(QueryTooLongException::class, QueryTooShortException::class, UnknownInstrumentSearchException::class)
    override suspend fun search(query: String, executor: IpaxExecutor) =
        dataProvider.search(query, executor)
}
