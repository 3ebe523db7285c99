/*
 * Returns fund details for tickers from a session cache that this singleton extends. When every
 * requested ticker is cached, the result is filtered from the cache. Otherwise the missing tickers
 * are fetched, merged after the cached entries, stored back, and the merged list is filtered.
 * Results follow cache order, not request order, and any ticker the provider does not return is
 * simply absent.
 */
package com.pelvonex.savingsportfolio.data.repository.details

import com.pelvonex.savingsportfolio.data.dataprovider.funds.IFundsDataProvider
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import com.pelvonex.utils.coroutines.cache.SessionCacheCoroutine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DetailsRepository @Inject constructor(
    private val fundsDataProvider: IFundsDataProvider,
) : SessionCacheCoroutine<List<FundDetails>>(), IDetailsRepository {

    override suspend fun getDetails(tickers: List<String>): List<FundDetails> {
        return getCachedDetails(tickers)
    }

    private suspend fun getCachedDetails(tickers: List<String>): List<FundDetails> {
        return when {
            // Example: the cache holds A, B and C and the request is A and C. containsAll is true,
            // so A and C come back with no fetch. An empty request also takes this path whenever
            // the cache has entries.
            hasEntries() && getFromCacheOrNull()?.map { it.ticker }?.containsAll(tickers) == true ->
                (getFromCacheOrNull() ?: throw NoSuchElementException()).filter { it.ticker in tickers }
            else -> {
                // Only tickers missing from the cache are fetched
                val tickersToFetch = when {
                    // With no cache, every requested ticker is fetched. With a cache of A and B, a
                    // request for B and D fetches only D.
                    !hasEntries() -> tickers
                    else -> tickers.filter { ticker ->
                        (getFromCacheOrNull() ?: throw NoSuchElementException()).all { it.ticker != ticker }
                    }
                }

                val allDetails = fundsDataProvider.getFundDetails(tickersToFetch)
                val mergedDetails = mergeIntoCache(hasEntries(), allDetails)

                storeToCache(mergedDetails)
                mergedDetails.filter { it.ticker in tickers }
            }
        }
    }

    private suspend fun mergeIntoCache(
        cacheHasValue: Boolean,
        newDetails: List<FundDetails>,
    ): List<FundDetails> {
        return buildList {
            if (cacheHasValue) {
                addAll(getFromCacheOrNull() ?: throw NoSuchElementException())
            }
            newDetails.forEach { details ->
                if (all { it.ticker != details.ticker }) {
                    add(details)
                }
            }
        }
    }
}
