/*
 * Declares a suspending search that turns a query and an IpaxExecutor into a list of
 * InstrumentResult values.
 */
package com.pelvonex.search.data.search.repo

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.search.exception.QueryTooShortException
import com.pelvonex.search.exception.UnknownInstrumentSearchException

interface ISearchRepository {
    /**
     * Lists these exceptions for Java callers; Kotlin callers are not forced to catch them.
     */
    @Throws(QueryTooLongException::class, QueryTooShortException::class, UnknownInstrumentSearchException::class)
    suspend fun search(query: String, executor: IpaxExecutor): List<InstrumentResult>
}
