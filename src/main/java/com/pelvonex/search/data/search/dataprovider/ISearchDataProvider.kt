/*
 * Defines the contract for running a text instrument search through a given executor.
 */
package com.pelvonex.search.data.search.dataprovider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.search.domain.model.InstrumentResult

interface ISearchDataProvider {
    suspend fun search(query: String, executor: IpaxExecutor): List<InstrumentResult>
}
