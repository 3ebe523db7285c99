/*
 * Domain use case that passes a search query and an executor to the injected search repository and
 * returns the repository's instrument results unchanged.
 */
package com.pelvonex.search.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.search.data.search.repo.ISearchRepository
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.search.exception.QueryTooShortException
import com.pelvonex.search.exception.UnknownInstrumentSearchException

class SearchInstrument @Inject constructor(
    private val searchRepository: ISearchRepository,
) {
    @Throws(
        QueryTooLongException::class,
        QueryTooShortException::class,
        UnknownInstrumentSearchException::class,
    )
    suspend fun search(query: String, executor: IpaxExecutor): List<InstrumentResult> {
        return searchRepository.search(query, executor)
    }
}
